/*
 * RecyclerView adapter that lists one shift's breaks, one row per entry in getBreaks(), each
 * showing start and end as short localized times joined by " - ". setShift replaces the shift and
 * redraws every row. Until it is called, shift is null, and both getItemCount and binding would
 * throw NullPointerException.
 */
package ai.zalmeza.employee.shift;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.ShiftDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class ShiftCardBreaksAdapter extends RecyclerView.Adapter<ShiftCardBreaksAdapter.ShiftCardBreaksViewHolder> {

    private ShiftDetail shift;
    /**
     * Locale and time zone are captured once when the adapter is created; later system changes do
     * not reach existing adapters.
     */
    private final DateTimeFormatter BREAK_TIME_FORMATTER = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()).withZone(ZoneId.systemDefault());

    public void setShift(ShiftDetail shift) {
        this.shift = shift;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShiftCardBreaksAdapter.ShiftCardBreaksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout parameters from the parent are not applied to the
        // row's root view.
        View breaksItem = View.inflate(parent.getContext(), R.layout.zr__shift_card_break_item, null);
        return new ShiftCardBreaksViewHolder(breaksItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ShiftCardBreaksViewHolder holder, int position) {
        // The position indexes straight into getBreaks(), so the list must not shrink without
        // another setShift call.
        holder.setData(shift.getBreaks().get(position));
    }

    @Override
    public int getItemCount() {
        return shift.getBreaks().size();
    }

    public class ShiftCardBreaksViewHolder extends RecyclerView.ViewHolder {

        TextView breakDurationTextView;

        public ShiftCardBreaksViewHolder(@NonNull View itemView) {
            super(itemView);
            breakDurationTextView = itemView.findViewById(R.id.break_duration_text_view);
        }

        public void setData(ShiftDetail.Break shiftBreak) {
            // A missing time leaves that side blank; e.g. a break with only a start renders as
            // "9:00 AM - ".
            String startText = shiftBreak.getStart_time() == null ? "" : BREAK_TIME_FORMATTER.format(shiftBreak.getStart_time());
            String endText = shiftBreak.getEnd_time() == null ? "" : BREAK_TIME_FORMATTER.format(shiftBreak.getEnd_time());
            breakDurationTextView.setText(startText + " - " + endText);
        }
    }
}
