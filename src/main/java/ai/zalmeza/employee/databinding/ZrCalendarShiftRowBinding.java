/*
 * Holds typed references to the zr__calendar_shift_row layout: a RelativeLayout root holding
 * day-of-month and weekday TextViews, a LinearLayout container, a CardView, and a ShiftRowItem
 * from the app's components package. inflate produces the row unattached unless asked otherwise.
 * bind then resolves all five views by ID in a fixed order and either builds the holder or throws
 * naming the first ID with no view.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.components.ShiftRowItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ZrCalendarShiftRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView zrCalendarRowDayOfMonth;

  /**
   * Typed as the app's own ShiftRowItem view, so the layout element with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final ShiftRowItem zrCalendarRowShift;

  @NonNull
  public final LinearLayout zrCalendarRowShiftDateContainer;

  @NonNull
  public final CardView zrCalendarRowTodayHighlightView;

  @NonNull
  public final TextView zrCalendarRowWeekday;

  private ZrCalendarShiftRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView zrCalendarRowDayOfMonth, @NonNull ShiftRowItem zrCalendarRowShift,
      @NonNull LinearLayout zrCalendarRowShiftDateContainer,
      @NonNull CardView zrCalendarRowTodayHighlightView, @NonNull TextView zrCalendarRowWeekday) {
    this.rootView = rootView;
    this.zrCalendarRowDayOfMonth = zrCalendarRowDayOfMonth;
    this.zrCalendarRowShift = zrCalendarRowShift;
    this.zrCalendarRowShiftDateContainer = zrCalendarRowShiftDateContainer;
    this.zrCalendarRowTodayHighlightView = zrCalendarRowTodayHighlightView;
    this.zrCalendarRowWeekday = zrCalendarRowWeekday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrCalendarShiftRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrCalendarShiftRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated RelativeLayout as the return value, so bind receives the row itself
    // while the parent still supplies layout params; adding happens only through the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zr__calendar_shift_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrCalendarShiftRowBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the exception below.
    int id;
    // Lookup order is day of month, shift, date container, today highlight, weekday; if the shift
    // view and the weekday view are both absent, the message names zr__calendar_row_shift.
    missingId: {
      id = R.id.zr__calendar_row_day_of_month;
      TextView zrCalendarRowDayOfMonth = rootView.findViewById(id);
      if (zrCalendarRowDayOfMonth == null) {
        break missingId;
      }

      id = R.id.zr__calendar_row_shift;
      // findViewById's generic result is cast on assignment, so a view with this ID but of another
      // class throws ClassCastException rather than breaking out.
      ShiftRowItem zrCalendarRowShift = rootView.findViewById(id);
      if (zrCalendarRowShift == null) {
        break missingId;
      }

      id = R.id.zr__calendar_row_shift_date_container;
      LinearLayout zrCalendarRowShiftDateContainer = rootView.findViewById(id);
      if (zrCalendarRowShiftDateContainer == null) {
        break missingId;
      }

      id = R.id.zr__calendar_row_today_highlight_view;
      CardView zrCalendarRowTodayHighlightView = rootView.findViewById(id);
      if (zrCalendarRowTodayHighlightView == null) {
        break missingId;
      }

      id = R.id.zr__calendar_row_weekday;
      TextView zrCalendarRowWeekday = rootView.findViewById(id);
      if (zrCalendarRowWeekday == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new ZrCalendarShiftRowBinding((RelativeLayout) rootView, zrCalendarRowDayOfMonth,
          zrCalendarRowShift, zrCalendarRowShiftDateContainer, zrCalendarRowTodayHighlightView,
          zrCalendarRowWeekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
