/*
 * Wraps a month calendar layout whose root is itself the calendar, so the single public field and
 * the root are one object and no id lookup is done. Both inflate methods end in bind, which only
 * checks for null and casts.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final MaterialCalendarView rootView;

  @NonNull
  public final MaterialCalendarView zrCalendarMonthView;

  private FragmentMonthCalendarBinding(@NonNull MaterialCalendarView rootView,
      @NonNull MaterialCalendarView zrCalendarMonthView) {
    this.rootView = rootView;
    this.zrCalendarMonthView = zrCalendarMonthView;
  }

  @Override
  @NonNull
  public MaterialCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthCalendarBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, null input is the only case checked, and the message names
    // the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialCalendarView throws ClassCastException here.
    MaterialCalendarView zrCalendarMonthView = (MaterialCalendarView) rootView;

    return new FragmentMonthCalendarBinding((MaterialCalendarView) rootView, zrCalendarMonthView);
  }
}
