/*
 * Shows a shift's scheduled jobs in a RecyclerView, with one row per entry of the shift's job code
 * list, giving the job's name and code and a short localized start-to-end time. getItemCount and
 * onBindViewHolder read the stored shift directly, so setShift has to run before the list is laid
 * out. Each setShift call redraws every row.
 */
package ai.zalmeza.employee.shift;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.ShiftDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class ShiftCardJobsAdapter extends RecyclerView.Adapter<ShiftCardJobsAdapter.ShiftCardJobsViewHolder> {
    private ShiftDetail shift;
    /**
     * The locale and zone are fixed when the adapter is built, so a later change to the device's
     * locale or time zone does not reach this adapter. Timestamps are read as epoch seconds.
     */
    private final DateTimeFormatter JOB_TIME_FORMATTER = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()).withZone(ZoneId.systemDefault());

    public void setShift(ShiftDetail shift) {
        this.shift = shift;
        notifyDataSetChanged();
    }

    public class ShiftCardJobsViewHolder extends RecyclerView.ViewHolder {
        TextView jobCodeTextView;
        TextView jobTimeTextView;

        public ShiftCardJobsViewHolder(View itemView) {
            super(itemView);
            jobCodeTextView = itemView.findViewById(R.id.shift_card_job_code_text_view);
            jobTimeTextView = itemView.findViewById(R.id.shift_card_job_time_text_view);
        }

        public void setData(ShiftDetail.ScheduledJobInfo job) {
            // A missing start or end leaves that side blank. For example, a job with only a start
            // reads "9:00 AM - ", and one with neither reads " - ".
            String jobTime = job.getStart_ts() == null ? "" : JOB_TIME_FORMATTER.format(Instant.ofEpochSecond(job.getStart_ts()));
            jobTime += " - ";
            jobTime += job.getEnd_ts() == null ? "" : JOB_TIME_FORMATTER.format(Instant.ofEpochSecond(job.getEnd_ts()));
            // Gives a title such as "Cashier (C1)", with the code in parentheses after the name.
            String jobTitle = job.getName() + " (" + job.getCode() + ")";
            jobCodeTextView.setText(jobTitle);
            jobTimeTextView.setText(jobTime);
        }
    }

    @Override
    public ShiftCardJobsViewHolder onCreateViewHolder(ViewGroup viewParent, int viewType) {
        View viewItem = View.inflate(viewParent.getContext(), R.layout.zr__shift_card_job_item, null);
        return new ShiftCardJobsViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(ShiftCardJobsViewHolder holder, int position) {
        ShiftDetail.ScheduledJobInfo job = shift.getJob_codes().get(position);
        holder.setData(job);
    }

    @Override
    public int getItemCount() {
        return shift.getJob_codes().size();
    }
}
