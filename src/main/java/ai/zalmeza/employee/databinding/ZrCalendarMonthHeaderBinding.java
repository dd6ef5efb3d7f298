/*
 * Holds typed references to the zr__calendar_month_header layout: a FrameLayout root with two
 * TextViews, looked up by the zr__calendar_row_month and zr__calendar_row_year IDs. inflate
 * creates the layout unattached, adds it to the parent only on request, and binds it.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ZrCalendarMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView zrCalendarRowMonth;

  @NonNull
  public final TextView zrCalendarRowYear;

  private ZrCalendarMonthHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView zrCalendarRowMonth, @NonNull TextView zrCalendarRowYear) {
    this.rootView = rootView;
    this.zrCalendarRowMonth = zrCalendarRowMonth;
    this.zrCalendarRowYear = zrCalendarRowYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the FrameLayout itself; a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.zr__calendar_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrCalendarMonthHeaderBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the exception below.
    int id;
    // Month is looked up before year, so a layout missing both reports zr__calendar_row_month.
    missingId: {
      id = R.id.zr__calendar_row_month;
      TextView zrCalendarRowMonth = rootView.findViewById(id);
      if (zrCalendarRowMonth == null) {
        break missingId;
      }

      id = R.id.zr__calendar_row_year;
      TextView zrCalendarRowYear = rootView.findViewById(id);
      if (zrCalendarRowYear == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ZrCalendarMonthHeaderBinding((FrameLayout) rootView, zrCalendarRowMonth,
          zrCalendarRowYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
