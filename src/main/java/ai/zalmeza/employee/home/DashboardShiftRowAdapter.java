/*
 * Adapter that turns dashboard shift data into RecyclerView cards, drawing from one of two lists
 * and never mixing them. setShiftRows replaces both lists and refreshes. getItemCount and
 * onBindViewHolder both show the displayed shifts whenever that list is non-empty, and fall back
 * to unscheduled entries only when it is empty. Binding builds relative time labels from
 * epoch-second timestamps measured against the current instant. Taps forward the row's adapter
 * position to the listeners, which are called without a null check, so both must be set before
 * rows can be tapped.
 */
package ai.zalmeza.employee.home;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.components.DashboardShiftRowItem;
import ai.zalmeza.employee.network.DashboardResponse;
import ai.zalmeza.employee.network.ShiftDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.apache.commons.lang3.time.DurationFormatUtils;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DashboardShiftRowAdapter extends RecyclerView.Adapter<DashboardShiftRowAdapter.DashboardShiftRowViewHolder> {

    /**
     * Short weekday, short month and two-digit day in the default locale, e.g. "Tue Mar 05"; used
     * only for dates other than today or tomorrow.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("E MMM dd", Locale.getDefault());

    private OnUnscheduledItemClickListener mOnUnscheduledItemClickListener;
    private OnDisplayedItemClickListener mOnDisplayedItemClickListener;

    /**
     * Adapter-owned lists, refilled only by setShiftRows, so later changes to the caller's lists
     * are not seen until the next call.
     */
    private final List<DashboardResponse.Data.UnscheduledButtons> unscheduledList = new ArrayList<>();
    private final List<ShiftDetail> displayedList = new ArrayList<>();

    public DashboardShiftRowAdapter() {
        setHasStableIds(false);
    }

    /**
     * Both arguments must be non-null, since addAll on null throws. Every visible row is rebound
     * afterwards.
     */
    public void setShiftRows(List<DashboardResponse.Data.UnscheduledButtons> unscheduledList, List<ShiftDetail> displayedList) {
        this.unscheduledList.clear();
        this.unscheduledList.addAll(unscheduledList);

        this.displayedList.clear();
        this.displayedList.addAll(displayedList);

        notifyDataSetChanged();
    }

    public void setOnDisplayedItemClickListener(OnDisplayedItemClickListener mOnDisplayedItemClickListener) {
        this.mOnDisplayedItemClickListener = mOnDisplayedItemClickListener;
    }

    public void setOnUnscheduledItemClickListener(OnUnscheduledItemClickListener mOnUnscheduledItemClickListener) {
        this.mOnUnscheduledItemClickListener = mOnUnscheduledItemClickListener;
    }

    @NonNull
    @Override
    public DashboardShiftRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root view must be a DashboardShiftRowItem, or this cast throws
        // ClassCastException; it is not attached to the parent because RecyclerView adds it
        // itself.
        DashboardShiftRowItem item = (DashboardShiftRowItem) LayoutInflater.from(parent.getContext()).inflate(R.layout.zr__dashboard_shift_row_item, parent, false);
        return new DashboardShiftRowViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardShiftRowViewHolder holder, int position) {
        DashboardShiftRowItem dashboardShiftRowItem = holder.dashboardShiftRowItem;
        final Context context = dashboardShiftRowItem.getContext();

        // Uses the same precedence as getItemCount, so position is always in range for whichever
        // list is chosen.
        if (displayedList != null && !displayedList.isEmpty()) {
            final ShiftDetail shift = displayedList.get(position);

            dashboardShiftRowItem.setStore(shift.getStore_name());
            dashboardShiftRowItem.setRole(shift.getRole());

            final Instant now = Instant.now();

            // For any status other than these two, only store, role and the click listener are set
            // in this bind.
            switch (shift.getShift_status()) {
                case UPCOMING: {
                    final Instant shiftStart = Instant.ofEpochSecond(shift.getShift_start_timestamp());

                    Duration duration;
                    int messageId;

                    // Before the start, the title counts down with the next-shift text; from the
                    // start onward, it counts up with the late text.
                    if (now.isBefore(shiftStart)) {
                        duration = Duration.between(now, shiftStart);
                        messageId = R.string.zr__next_shift_title;
                    } else {
                        duration = Duration.between(shiftStart, now);
                        messageId = R.string.zr__late_shift_title;
                    }

                    // Example: 1 day 5 hours gives toDays 1, 86,400,000 ms, and "1 day" once zero
                    // parts are dropped. 2 h 5 min gives "2hrs 5mins", and 45 min gives "45mins".
                    if (duration.toDays() >= 1) {
                        // Round down to whole days before formatting
                        long milliseconds = duration.toDays() * 60 * 60 * 24 * 1000;
                        dashboardShiftRowItem.setTitle(context.getString(messageId, DurationFormatUtils.formatDurationWords(milliseconds, true, true)));
                    } else if (duration.toHours() >= 1) {
                        dashboardShiftRowItem.setTitle(context.getString(messageId, DurationFormatUtils.formatDuration(duration.toMillis(), "H'hrs' m'mins'")));
                    } else {
                        dashboardShiftRowItem.setTitle(context.getString(messageId, DurationFormatUtils.formatDuration(duration.toMillis(), "m'mins'")));
                    }

                    // Auto check-in rows hide the action and widen the store area (text 18,
                    // guideline 0.78). Other rows use 14 and 0.65. Every branch sets these three
                    // values because views are recycled between rows.
                    dashboardShiftRowItem.binding.zrDashboardShiftRowAction.setVisibility(shift.getAuto_checkin() ? View.GONE : View.VISIBLE);
                    dashboardShiftRowItem.binding.zrDashboardShiftRowStore.setTextSize(shift.getAuto_checkin() ? 18 : 14);
                    dashboardShiftRowItem.binding.zrDashboardShiftRowGuideline.setGuidelinePercent(shift.getAuto_checkin() ? (float) 0.78 : (float) 0.65);

                    dashboardShiftRowItem.setType(DashboardShiftRowItem.ViewType.UPCOMING);
                    // The day label comes from getDateString, followed by the shift's time slot,
                    // e.g. "Today, " plus the slot.
                    dashboardShiftRowItem.setTime(getDateString(shift.getDate(), context) + ", " + shift.getTime_slot());
                    break;
                }
                case ONGOING:
                    // Clock-in time may be null. The action text is written only when clock-in
                    // lies in the past, using the same day, hour or minute formats as the upcoming
                    // title.
                    if (shift.getClock_in_ts() != null) {
                        final Instant clockIn = Instant.ofEpochSecond(shift.getClock_in_ts());
                        if (now.isAfter(clockIn)) {
                            final Duration duration = Duration.between(clockIn, now);
                            if (duration.toDays() >= 1) {
                                long milliseconds = duration.toDays() * 60 * 60 * 24 * 1000;
                                dashboardShiftRowItem.setAction(DurationFormatUtils.formatDurationWords(milliseconds, true, true));
                            } else if (duration.toHours() >= 1) {
                                dashboardShiftRowItem.setAction(DurationFormatUtils.formatDuration(duration.toMillis(), "H'hrs' m'mins'"));
                            } else {
                                dashboardShiftRowItem.setAction(DurationFormatUtils.formatDuration(duration.toMillis(), "m'mins'"));
                            }
                        }
                    }

                    dashboardShiftRowItem.binding.zrDashboardShiftRowAction.setVisibility(View.VISIBLE);
                    dashboardShiftRowItem.binding.zrDashboardShiftRowStore.setTextSize(14);
                    dashboardShiftRowItem.binding.zrDashboardShiftRowGuideline.setGuidelinePercent(0.65f);

                    dashboardShiftRowItem.setTitle("Ongoing Shift");
                    dashboardShiftRowItem.setType(DashboardShiftRowItem.ViewType.ONGOING);
                    dashboardShiftRowItem.setTime("Clocked in at " + shift.getCheckin_time());
                    break;
            }

            // The position is read when the tap happens, not when the row is bound, so it follows
            // later moves; it can be -1 if the row has been removed.
            dashboardShiftRowItem.binding.zrDashboardDisplayedShiftRow.setOnClickListener(v -> mOnDisplayedItemClickListener.onDisplayedItemClick(holder.itemView, holder.getAdapterPosition()));
        } else if (unscheduledList != null && !unscheduledList.isEmpty()) {
            // A random colour is picked on every bind, so a card may change colour when it is
            // scrolled back into view. The array must not be empty, or nextInt throws.
            final int[] colors = context.getResources().getIntArray(R.array.unscheduledColors);
            final int index = new Random().nextInt(colors.length);
            dashboardShiftRowItem.binding.zrDashboardDisplayedShiftRow.setCardBackgroundColor(colors[index]);

            final DashboardResponse.Data.UnscheduledButtons buttons = unscheduledList.get(position);

            // Resets the layout values that an upcoming auto check-in row may have changed on this
            // recycled view.
            dashboardShiftRowItem.binding.zrDashboardShiftRowAction.setVisibility(View.VISIBLE);
            dashboardShiftRowItem.binding.zrDashboardShiftRowStore.setTextSize(14);
            dashboardShiftRowItem.binding.zrDashboardShiftRowGuideline.setGuidelinePercent(0.65f);

            dashboardShiftRowItem.setType(DashboardShiftRowItem.ViewType.UNSCHEDULED);

            dashboardShiftRowItem.setStore(buttons.getStore_name());
            dashboardShiftRowItem.setAction("Tap to Clock in");
            dashboardShiftRowItem.binding.zrDashboardDisplayedShiftRow.setOnClickListener(v -> mOnUnscheduledItemClickListener.onUnscheduledItemClick(holder.itemView, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the branch choice in onBindViewHolder, or get(position) would
        // index the wrong list.
        if (displayedList != null && !displayedList.isEmpty()) {
            return displayedList.size();
        } else if (unscheduledList != null && !unscheduledList.isEmpty()) {
            return unscheduledList.size();
        } else {
            return 0;
        }
    }

    /**
     * The date must be ISO yyyy-MM-dd, or parse throws. Today and tomorrow are judged by the
     * system default time zone.
     */
    private String getDateString(String date, Context context) {
        LocalDate localDate = LocalDate.parse(date);

        if (localDate.isEqual(LocalDate.now())) {
            return context.getString(R.string.zr__today);
        } else if (localDate.isEqual(LocalDate.now().plusDays(1))) {
            return context.getString(R.string.zr__tomorrow);
        } else {
            return localDate.format(DATE_TIME_FORMATTER);
        }
    }

    /**
     * Receives the row's view and its adapter position at the time of the tap.
     */
    interface OnDisplayedItemClickListener {
        void onDisplayedItemClick(View view, int position);
    }

    interface OnUnscheduledItemClickListener {
        void onUnscheduledItemClick(View view, int position);
    }

    /**
     * Holds the row as its concrete type so binding can reach its setters and binding without
     * casting itemView.
     */
    static class DashboardShiftRowViewHolder extends RecyclerView.ViewHolder {
        final DashboardShiftRowItem dashboardShiftRowItem;

        public DashboardShiftRowViewHolder(@NonNull DashboardShiftRowItem dashboardShiftRowItem) {
            super(dashboardShiftRowItem);
            this.dashboardShiftRowItem = dashboardShiftRowItem;
        }
    }
}
