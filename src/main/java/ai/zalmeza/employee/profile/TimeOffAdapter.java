/*
 * Shows leave records as rows. Each row switches between an all-day layout with start and end
 * dates and a part-day layout with one date and start and end times. setTimeOffLeave swaps in the
 * whole list and redraws. onBindViewHolder reads the record at the row's position and formats its
 * epoch-second timestamps in the device zone. Taps on a row's delete view are passed, with the row
 * position, to the ClickListner set through setClickListner.
 */
package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.Leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class TimeOffAdapter extends RecyclerView.Adapter<TimeOffAdapter.MyViewHolder> {
    private List<Leave> leaveList;
    /**
     * Formats the time part of part-day rows in the device's locale and zone.
     */
    private final DateTimeFormatter LEAVE_TIME_FORMATTER =
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale.getDefault())
                    .withZone(ZoneId.systemDefault());
    /**
     * When this is null, delete taps are ignored.
     */
    private ClickListner clickListner;

    /**
     * Keeps the list that is passed in and redraws every row.
     */
    public void setTimeOffLeave(List<Leave> leavesList) {
        this.leaveList = leavesList;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zr__timeoff_row, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Looks up the row's views once, so binding does no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout allDayOnView, allDayOffView;
        TextView tvApproved, tvDelete, tvTypeDetail, tvStartDateDetail, tvEndDateDetail, tvDateDetail, tvStartTimeDetail, tvEndTimeDetail;

        MyViewHolder(View itemView) {
            super(itemView);
            allDayOnView = itemView.findViewById(R.id.tvAllDayOnView);
            allDayOffView = itemView.findViewById(R.id.tvAllDayOffView);
            tvApproved = itemView.findViewById(R.id.tvApproved);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            tvTypeDetail = itemView.findViewById(R.id.tvTypeDetail);
            tvStartDateDetail = itemView.findViewById(R.id.tvStartDateDetail);
            tvEndDateDetail = itemView.findViewById(R.id.tvEndDateDetail);
            tvDateDetail = itemView.findViewById(R.id.tvDateDetail);
            tvStartTimeDetail = itemView.findViewById(R.id.tvStartTimeDetail);
            tvEndTimeDetail = itemView.findViewById(R.id.tvEndTimeDetail);
            // Only the delete view is wired, so taps elsewhere on the row reach no listener here.
            tvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListner != null) {
                // getLayoutPosition gives the row's position as laid out at the time of the tap.
                clickListner.itemClicked(view, getLayoutPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Timestamps are epoch seconds. Multiplying by the long 1000L gives the milliseconds that
        // ofEpochMilli expects, so 3600 becomes 3600000 ms, one hour after the epoch.
        Instant startInstant = Instant.ofEpochMilli(leaveList.get(position).getStart_ts() * 1000L);
        Instant endInstant = Instant.ofEpochMilli(leaveList.get(position).getEnd_ts() * 1000L);

        // Dates use a fixed year-month-day pattern in the device zone, not the locale's style.
        String startDate = startInstant.atZone(ZoneId.systemDefault())
                .toLocalDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        String endDate = endInstant.atZone(ZoneId.systemDefault())
                .toLocalDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // Times read the same seconds through ofEpochSecond, and the formatter's zone turns each
        // instant into local clock time.
        String startTime = LEAVE_TIME_FORMATTER.format(Instant.ofEpochSecond(leaveList.get(position).getStart_ts()));
        String endTime = LEAVE_TIME_FORMATTER.format(Instant.ofEpochSecond(leaveList.get(position).getEnd_ts()));
        // A null type or status shows as empty text; capitalize upper-cases only the first letter.
        if (leaveList.get(position).getType() != null) {
            holder.tvTypeDetail.setText(StringUtils.capitalize(leaveList.get(position).getType()));
        } else {
            holder.tvTypeDetail.setText("");
        }
        if (leaveList.get(position).getStatus() != null) {
            holder.tvApproved.setText(StringUtils.capitalize(leaveList.get(position).getStatus()));
        } else {
            holder.tvApproved.setText("");
        }
        // Both branches set the visibility of both panels, because a recycled holder may still
        // show the other layout.
        if (leaveList.get(position).getAll_day()) {
            holder.allDayOnView.setVisibility(View.VISIBLE);
            holder.allDayOffView.setVisibility(View.GONE);
            holder.tvStartDateDetail.setText(startDate);
            holder.tvEndDateDetail.setText(endDate);
        } else {
            holder.allDayOnView.setVisibility(View.GONE);
            holder.allDayOffView.setVisibility(View.VISIBLE);
            holder.tvDateDetail.setText(startDate);
            holder.tvStartTimeDetail.setText(startTime);
            holder.tvEndTimeDetail.setText(endTime);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the rows of the list last given to setTimeOffLeave.
        return leaveList.size();
    }

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    /**
     * Callback for row actions; the holder calls itemClicked when a delete view is tapped.
     */
    public interface ClickListner {
        void itemClicked(View view, int position);

        void itemLongClick(View view, int position);
    }
}
