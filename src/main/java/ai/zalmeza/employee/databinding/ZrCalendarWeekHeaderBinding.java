/*
 * Holds typed references to the zr__calendar_week_header layout: a LinearLayout root with the
 * zr__calendar_row_no_shifts_textview and zr__calendar_row_week_header TextViews. inflate creates
 * the layout unattached and adds it to the parent only when asked. bind then resolves both
 * TextViews by ID or throws naming the first one missing.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ZrCalendarWeekHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zrCalendarRowNoShiftsTextview;

  @NonNull
  public final TextView zrCalendarRowWeekHeader;

  private ZrCalendarWeekHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zrCalendarRowNoShiftsTextview,
      @NonNull TextView zrCalendarRowWeekHeader) {
    this.rootView = rootView;
    this.zrCalendarRowNoShiftsTextview = zrCalendarRowNoShiftsTextview;
    this.zrCalendarRowWeekHeader = zrCalendarRowWeekHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrCalendarWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrCalendarWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the LinearLayout rather than the parent, which bind casts below;
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.zr__calendar_week_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrCalendarWeekHeaderBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the exception below.
    int id;
    // The no-shifts TextView is checked first, so a layout missing both names
    // zr__calendar_row_no_shifts_textview in the message.
    missingId: {
      id = R.id.zr__calendar_row_no_shifts_textview;
      TextView zrCalendarRowNoShiftsTextview = rootView.findViewById(id);
      if (zrCalendarRowNoShiftsTextview == null) {
        break missingId;
      }

      id = R.id.zr__calendar_row_week_header;
      TextView zrCalendarRowWeekHeader = rootView.findViewById(id);
      if (zrCalendarRowWeekHeader == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ZrCalendarWeekHeaderBinding((LinearLayout) rootView, zrCalendarRowNoShiftsTextview,
          zrCalendarRowWeekHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
