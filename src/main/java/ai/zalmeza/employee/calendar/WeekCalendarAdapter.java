/*
 * Turns a date range and a list of shift slots into one flat, time-ordered list of rows for a
 * RecyclerView: a header per month and per ISO week touched by the range, an optional line marking
 * the current time, and a row per shift. setData rebuilds the rows through parseViewModels, which
 * appends each kind, sorts them, then flags weeks with no shifts. Each view holder binds its row
 * by type, and shift rows pass clicks to the listener given at construction. Stable ids are
 * switched on, so getItemId derives an id for every row type.
 */
package ai.zalmeza.employee.calendar;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.components.ShiftRowItem;
import ai.zalmeza.employee.network.CalendarShiftSlot;
import ai.zalmeza.employee.network.CalendarShiftStatus;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Iterables;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.WeekFields;

/**
 * Adapter for the week calendar recycler view
 */
public class WeekCalendarAdapter extends RecyclerView.Adapter<WeekCalendarAdapter.WeekCalendarViewHolder> {

  /**
   * Patterns give the full month name, the four-digit year and the short weekday name in the
   * default locale.
   */
  private static final DateTimeFormatter MONTH_FORMATTER
      = DateTimeFormatter.ofPattern("MMMM");
  private static final DateTimeFormatter YEAR_FORMATTER
      = DateTimeFormatter.ofPattern("yyyy");
  private static final DateTimeFormatter WEEKDAY_FORMATTER
      = DateTimeFormatter.ofPattern("EEE");

  private final Context context;
  /**
   * Empty until the first setData, so counts and lookups work before data arrives; each setData
   * replaces it with a new list.
   */
  private List<Row> rows = Collections.emptyList();
  private final ShiftRowClickListener shiftRowClickListener;

  public WeekCalendarAdapter(Context context, ShiftRowClickListener shiftRowClickListener) {
    this.context = context;
    this.shiftRowClickListener = shiftRowClickListener;
    // Stable ids rely on getItemId giving each row an id that survives a rebuild.
    setHasStableIds(true);
  }

  /**
   * Both dates are inclusive: the months and weeks containing them, and all of endDate, get rows.
   * The full refresh is used because every row is rebuilt.
   */
  public void setData(List<CalendarShiftSlot> shifts, LocalDate startDateTime, LocalDate endDateTime) {
    parseViewModels(shifts, startDateTime, endDateTime);
    notifyDataSetChanged();
  }

  @NonNull @Override
  public WeekCalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case Row.TYPE_MONTH_HEADER:
        return new MonthHeaderViewHolder(inflater.inflate(R.layout.zr__calendar_month_header, parent, false));

      case Row.TYPE_WEEK_HEADER:
        return new WeekHeaderViewHolder(inflater.inflate(R.layout.zr__calendar_week_header, parent, false));

      case Row.TYPE_TODAY_LINE:
        return new TodayLineViewHolder(inflater.inflate(R.layout.zr__calendar_today_line, parent, false));

      case Row.TYPE_SHIFT:
        return new ShiftViewHolder(inflater.inflate(R.layout.zr__calendar_shift_row, parent, false));

    }
    // Reached only for a view type outside the four Row constants.
    throw new IllegalStateException("");
  }

  @Override public void onBindViewHolder(@NonNull WeekCalendarViewHolder holder, int position) {
    Row row = rows.get(position);
    switch (holder.getItemViewType()) {
      case Row.TYPE_MONTH_HEADER:
        MonthHeaderViewHolder monthHeaderViewHolder = (MonthHeaderViewHolder) holder;
        monthHeaderViewHolder.monthTextView.setText(row.month.title);
        monthHeaderViewHolder.yearTextView.setText(row.month.subTitle);
        break;

      case Row.TYPE_WEEK_HEADER:
        WeekHeaderViewHolder weekHeaderViewHolder = (WeekHeaderViewHolder) holder;
        weekHeaderViewHolder.weekTextView.setText(row.week.title);
        weekHeaderViewHolder.noShiftsTextView.setVisibility(row.week.noShift ? View.VISIBLE : View.GONE);
        break;

      case Row.TYPE_TODAY_LINE:
        break;

      case Row.TYPE_SHIFT:
        ShiftViewHolder shiftViewHolder = (ShiftViewHolder) holder;
        // Holders are recycled, so every branch sets visibility, text and colour; otherwise values
        // from a previously bound row would show through.
        if(row.shift.showDate) {
          shiftViewHolder.dateContainer.setVisibility(View.VISIBLE);
          shiftViewHolder.weekdayTextView.setText(row.shift.weekday);
          shiftViewHolder.dayOfMonthTextView.setText(row.shift.dayOfMonth);
          if(row.shift.isToday) {
            shiftViewHolder.todayHighlightView.setVisibility(View.VISIBLE);
            shiftViewHolder.dayOfMonthTextView.setTextColor(
                context.getResources().getColor(R.color.zr__primary_white)
            );
          } else {
            shiftViewHolder.todayHighlightView.setVisibility(View.GONE);
            shiftViewHolder.dayOfMonthTextView.setTextColor(
                context.getResources().getColor(R.color.zr__primary_black)
            );
          }
        } else {
          // INVISIBLE rather than GONE keeps the date column's space, so shift rows without a date
          // stay aligned with those that have one.
          shiftViewHolder.dateContainer.setVisibility(View.INVISIBLE);
          shiftViewHolder.weekdayTextView.setText(null);
          shiftViewHolder.dayOfMonthTextView.setText(null);
        }
        shiftViewHolder.shiftRowItem.setRole(row.shift.role);
        shiftViewHolder.shiftRowItem.setStore(row.shift.store);
        shiftViewHolder.shiftRowItem.setTime(row.shift.time);
        // isNext is checked first, so the next shift shows as NEXT whatever its status.
        if(row.shift.isNext) {
          shiftViewHolder.shiftRowItem.setType(ShiftRowItem.ViewType.NEXT);
        } else if(row.shift.shiftStatus == CalendarShiftStatus.ONGOING) {
          shiftViewHolder.shiftRowItem.setType(ShiftRowItem.ViewType.ONGOING);
        } else if(row.shift.shiftStatus == CalendarShiftStatus.FUTURE) {
          shiftViewHolder.shiftRowItem.setType(ShiftRowItem.ViewType.UPCOMING);
        } else if(row.shift.shiftStatus == CalendarShiftStatus.NOSHOW) {
          shiftViewHolder.shiftRowItem.setType(ShiftRowItem.ViewType.NO_SHOW);
        } else if(row.shift.shiftStatus == CalendarShiftStatus.OPEN) {
          shiftViewHolder.shiftRowItem.setType(ShiftRowItem.ViewType.OPEN);
          shiftViewHolder.shiftRowItem.setClaimStatus(context.getString(R.string.zr__shift_detail_claim_shift));
        } else if(row.shift.shiftStatus == CalendarShiftStatus.PAST) {
          shiftViewHolder.shiftRowItem.setType(ShiftRowItem.ViewType.COMPLETED);
        }
        break;
    }
  }

  @Override public int getItemCount() {
    return rows.size();
  }

  @Override public int getItemViewType(int position) {
    return rows.get(position).type;
  }

  @Override public long getItemId(int position) {
    Row row = rows.get(position);
    switch (row.type) {
      case Row.TYPE_MONTH_HEADER:
        // Month ids are twice the epoch seconds and week ids three times, so a month and a week
        // starting at the same instant s get 2s and 3s rather than the same id. The single today
        // line always gets 0.
        return row.sortTime.atZone(ZoneId.systemDefault()).toEpochSecond() * 2;

      case Row.TYPE_WEEK_HEADER:
        return row.sortTime.atZone(ZoneId.systemDefault()).toEpochSecond() * 3;

      case Row.TYPE_SHIFT:
        CalendarShiftSlot shiftSlot = row.shift.shiftDetail;
        // Shift rows take their id from the decoded shift_id, so the same shift keeps its id
        // across rebuilds.
        return decryptShiftId(shiftSlot.getShift_id());

      case Row.TYPE_TODAY_LINE:
        return 0;

      default:
        return Long.MIN_VALUE;
    }
  }

  private void parseViewModels(List<CalendarShiftSlot> shifts, LocalDate startDate, LocalDate endDate) {
    this.rows = new ArrayList<>();
    appendMonthViewModels(startDate, endDate);
    appendWeekViewModels(startDate, endDate);
    appendTodayViewModel(startDate, endDate);
    appendShiftViewModels(shifts);
    // Rows sort by time, and equal times by type constant, so at a shared midnight the month
    // header comes before the week header, which comes before shift rows. Collections.sort is
    // stable, so shifts on the same date keep their input order.
    Collections.sort(rows, (first, second) -> {
      if (first.sortTime.isEqual(second.sortTime)) {
        return first.type - second.type;
      }
      return first.sortTime.compareTo(second.sortTime);
    });
    updateEmptyShiftWeeks();
  }

  private void appendMonthViewModels(LocalDate startDate, LocalDate endDate) {
    // From the first of the start month up to the first of the month after the end: a start in one
    // month and an end two months later gives three month headers.
    LocalDateTime startDateTime = YearMonth.from(startDate).atDay(1).atStartOfDay();
    LocalDateTime endDateTime = YearMonth.from(endDate).plusMonths(1).atDay(1).atStartOfDay();
    long numMonths = ChronoUnit.MONTHS.between(startDateTime, endDateTime);
    for (long i = 0; i < numMonths; i++) {
      LocalDateTime currentDateTime = startDateTime.plusMonths(i);
      WeekCalendarAdapter.Row monthRow = new WeekCalendarAdapter.Row();
      monthRow.type = WeekCalendarAdapter.Row.TYPE_MONTH_HEADER;
      monthRow.month = new WeekCalendarAdapter.Row.Month();
      monthRow.sortTime = currentDateTime;
      monthRow.month.title = MONTH_FORMATTER.format(currentDateTime);
      monthRow.month.subTitle = YEAR_FORMATTER.format(currentDateTime);
      rows.add(monthRow);
    }
  }

  private void appendWeekViewModels(LocalDate startDate, LocalDate endDate) {
    // Both ends snap to the ISO Monday, and the end moves one week further to make the bound
    // exclusive. Example: start on a Wednesday, end on the Friday of the next week gives numWeeks
    // = 2.
    LocalDate startDateOfWeek = startDate.with(WeekFields.ISO.dayOfWeek(), 1);
    LocalDate endDateOfWeek = endDate.with(WeekFields.ISO.dayOfWeek(), 1).plusWeeks(1);
    long numWeeks = ChronoUnit.WEEKS.between(startDateOfWeek, endDateOfWeek);
    for (long i = 0; i < numWeeks; i++) {
      LocalDateTime startDateTime = startDateOfWeek.plusWeeks(i).atStartOfDay();
      // One second short of the next Monday, so the formatted range ends on the Sunday rather than
      // running into the next week.
      LocalDateTime endDateTime = startDateTime
          .plusWeeks(1)
          .minusSeconds(1);
      WeekCalendarAdapter.Row weekRow = new WeekCalendarAdapter.Row();
      weekRow.type = WeekCalendarAdapter.Row.TYPE_WEEK_HEADER;
      weekRow.week = new WeekCalendarAdapter.Row.Week();
      weekRow.sortTime = startDateTime;
      weekRow.week.title = DateUtils.formatDateRange(
          context,
          startDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
          endDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
          0);
      rows.add(weekRow);
    }
  }

  private void appendTodayViewModel(LocalDate startDate, LocalDate endDate) {
    LocalDateTime todaysDateTime = LocalDateTime.now();
    // Only when now lies strictly inside the range, from the start of startDate to the end of
    // endDate.
    if (todaysDateTime.isAfter(startDate.atStartOfDay())
        && todaysDateTime.isBefore(endDate.plusDays(1).atStartOfDay())) {
      Row todayLineRow = new Row();
      todayLineRow.type = Row.TYPE_TODAY_LINE;
      // Sorting at the current time places the line after today's shift rows, which sort at
      // midnight, and before tomorrow's.
      todayLineRow.sortTime = todaysDateTime;
      rows.add(todayLineRow);
    }
  }

  private void appendShiftViewModels(List<CalendarShiftSlot> shifts) {
    // Found by index in the input list, so the isNext flag follows the caller's order, not the
    // sorted rows.
    Integer nextShiftIndex = findNonCurrentNextShift(shifts);
    for (int i = 0; i < shifts.size(); i++) {
      CalendarShiftSlot shift = shifts.get(i);
      LocalDateTime shiftStartDateTime = LocalDate.parse(
          shift.getDate(),
          DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay();
      // The date column shows only on the first of consecutive input shifts sharing a date; later
      // shifts on that date leave it blank.
      boolean showDate = i == 0 || !LocalDate.parse(shifts.get(i - 1).getDate()).atStartOfDay()
          .isEqual(shiftStartDateTime);
      Row shiftRow = new Row();
      shiftRow.type = Row.TYPE_SHIFT;
      shiftRow.sortTime = shiftStartDateTime;
      shiftRow.shift = new Row.Shift();
      shiftRow.shift.shiftDetail = shift;
      shiftRow.shift.shiftStatus = shift.getStatus();
      shiftRow.shift.time = shift.getShift_time();
      shiftRow.shift.role = shift.getRole();
      shiftRow.shift.store = shift.getLocation_name();
      shiftRow.shift.dayOfMonth = Integer.toString(shiftStartDateTime.getDayOfMonth());
      shiftRow.shift.weekday = WEEKDAY_FORMATTER.format(shiftStartDateTime);
      shiftRow.shift.isNext = nextShiftIndex != null && nextShiftIndex == i;
      // Compares calendar dates only, so any shift dated today is highlighted whatever its time.
      shiftRow.shift.isToday = LocalDate.now().isEqual(shiftStartDateTime.toLocalDate());
      shiftRow.shift.showDate = showDate;
      rows.add(shiftRow);
    }
  }

  private Integer findNonCurrentNextShift(List<CalendarShiftSlot> shifts) {
    // Epoch days compare whole dates, so "after now" means a date from tomorrow on.
    long now = LocalDate.now().toEpochDay();
    int closestShiftIndex = Iterables.indexOf(shifts, shift -> {
      long shiftEpochDay = LocalDate.parse(shift.getDate()).toEpochDay();
      return shiftEpochDay > now;
    });
    if (closestShiftIndex < 0) {
      return null;
    }

    // If the shift just before the first future-dated one is ONGOING, no shift is marked as next.
    boolean previousIsOngoing = closestShiftIndex > 0 && shifts.get(closestShiftIndex - 1)
        .getStatus() == CalendarShiftStatus.ONGOING;

    if (!previousIsOngoing) {
      // The scan starts one shift early so that the last shift dated today or earlier can still be
      // chosen. Example: statuses PAST, FUTURE for two shifts today, then FUTURE tomorrow gives
      // closest index 2, and the scan from 1 returns 1.
      int startingIndex = closestShiftIndex > 0 ? closestShiftIndex - 1 : 0;
      for (int i = startingIndex; i < shifts.size(); i++) {
        if (shifts.get(i).getStatus() == CalendarShiftStatus.FUTURE) {
          return i;
        }
      }
    }
    // Also reached when no FUTURE status appears from the starting index on.
    return null;
  }

  private void updateEmptyShiftWeeks() {
    for (int i = 0; i < rows.size(); i++) {
      Row row = rows.get(i);
      if (row.type == Row.TYPE_WEEK_HEADER) {
        // A week has shifts only if a shift row follows its header before the next week header.
        // A header with no such shift row is marked empty.
        boolean noShiftsInWeek = true;
        for (int j = i + 1; j < rows.size() && rows.get(j).type != Row.TYPE_WEEK_HEADER; j++) {
          if (rows.get(j).type == Row.TYPE_SHIFT) {
            noShiftsInWeek = false;
            break;
          }
        }
        row.week.noShift = noShiftsInWeek;
      }
    }
  }

  /**
   * Removes every "enc-", appends one '=' and Base64-decodes, drops the first 4 and last 3
   * characters, Base64-decodes the rest three more times and parses the text as a long. Input of
   * the wrong shape makes substring or parseLong throw while ids are being read.
   */
  private long decryptShiftId(String shiftId) {
    String base64_str = shiftId.replace("enc-", "");
    base64_str = base64_str + '=';
    String final_str = new String(Base64.decode(base64_str, Base64.DEFAULT), StandardCharsets.UTF_8);
    final_str = final_str.substring(4, final_str.length() - 3);
    byte[] decode_byte = Base64.decode(Base64.decode(Base64.decode(final_str, Base64.DEFAULT), Base64.DEFAULT), Base64.DEFAULT);
    String real_final_str = new String(decode_byte, StandardCharsets.UTF_8);
    return Long.parseLong(real_final_str);
  }

  public interface ShiftRowClickListener {
    void onShiftRowClicked(CalendarShiftSlot shift);
  }

  public abstract static class WeekCalendarViewHolder extends RecyclerView.ViewHolder {
    public WeekCalendarViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  public static class MonthHeaderViewHolder extends WeekCalendarViewHolder {
    TextView monthTextView;
    TextView yearTextView;

    public MonthHeaderViewHolder(@NonNull View itemView) {
      super(itemView);
      monthTextView = itemView.findViewById(R.id.zr__calendar_row_month);
      yearTextView = itemView.findViewById(R.id.zr__calendar_row_year);
    }
  }

  public static class WeekHeaderViewHolder extends WeekCalendarViewHolder {
    TextView weekTextView;
    TextView noShiftsTextView;

    public WeekHeaderViewHolder(@NonNull View itemView) {
      super(itemView);
      weekTextView = itemView.findViewById(R.id.zr__calendar_row_week_header);
      noShiftsTextView = itemView.findViewById(R.id.zr__calendar_row_no_shifts_textview);
    }
  }

  public static class TodayLineViewHolder extends WeekCalendarViewHolder {
    public TodayLineViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  /**
   * Not static, because the click handler reads the adapter's rows and listener.
   */
  public class ShiftViewHolder extends WeekCalendarViewHolder {
    ShiftRowItem shiftRowItem;
    TextView weekdayTextView;
    TextView dayOfMonthTextView;
    ViewGroup dateContainer;
    CardView todayHighlightView;

    public ShiftViewHolder(@NonNull View itemView) {
      super(itemView);
      shiftRowItem = itemView.findViewById(R.id.zr__calendar_row_shift);
      weekdayTextView = itemView.findViewById(R.id.zr__calendar_row_weekday);
      dayOfMonthTextView = itemView.findViewById(R.id.zr__calendar_row_day_of_month);
      dateContainer = itemView.findViewById(R.id.zr__calendar_row_shift_date_container);
      todayHighlightView = itemView.findViewById(R.id.zr__calendar_row_today_highlight_view);

      shiftRowItem.setShowDate(false);
      shiftRowItem.setOnClickListener(v -> {
        // NO_POSITION occurs while the adapter's data is changing; such clicks are dropped.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        Row row = rows.get(position);
        shiftRowClickListener.onShiftRowClicked(row.shift.shiftDetail);
      });
    }
  }

  /**
   * The type constants also settle ties in the sort: at equal sortTime, the lower number comes
   * first.
   */
  static class Row {
    static final int TYPE_MONTH_HEADER = 1;
    static final int TYPE_WEEK_HEADER = 2;
    static final int TYPE_TODAY_LINE = 3;
    static final int TYPE_SHIFT = 4;

    /**
     * Only the payload that matches the type is set; the today line has none, and binding reads
     * only the matching field.
     */
    int type;
    LocalDateTime sortTime;
    WeekCalendarAdapter.Row.Month month;
    WeekCalendarAdapter.Row.Week week;
    WeekCalendarAdapter.Row.Shift shift;

    static class Month {
      String title;
      String subTitle;
    }

    static class Week {
      String title;
      /**
       * Filled in by updateEmptyShiftWeeks after sorting, from the rows between this header and
       * the next one.
       */
      boolean noShift;
    }

    static class Shift {
      String dayOfMonth;
      String weekday;
      CalendarShiftSlot shiftDetail;
      CalendarShiftStatus shiftStatus;
      String time;
      String role;
      String store;
      boolean isNext;
      boolean isToday;
      /**
       * True for the first shift of a run of same-date shifts in the input.
       */
      boolean showDate;
    }
  }
}
