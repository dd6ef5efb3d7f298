/*
 * Gives typed access to the fragment_calender layout, whose LinearLayout root must hold a
 * ViewPager2 with id zr__calendar_month_week_pager. The inflate overloads build the tree and pass
 * its root to bind. bind looks up that single child and throws a NullPointerException naming the
 * id if it is absent.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 zrCalendarMonthWeekPager;

  private FragmentCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 zrCalendarMonthWeekPager) {
    this.rootView = rootView;
    this.zrCalendarMonthWeekPager = zrCalendarMonthWeekPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params; attachToParent true requires a non-null
    // parent since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the last one tried so a missing view can be named.
    int id;
    missingId: {
      id = R.id.zr__calendar_month_week_pager;
      ViewPager2 zrCalendarMonthWeekPager = rootView.findViewById(id);
      if (zrCalendarMonthWeekPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class fails with
      // ClassCastException.
      return new FragmentCalenderBinding((LinearLayout) rootView, zrCalendarMonthWeekPager);
    }
    // With one lookup, reaching here always means the pager id was not found, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
