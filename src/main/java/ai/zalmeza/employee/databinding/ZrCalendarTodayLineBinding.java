/*
 * Wraps the zr__calendar_today_line layout; no child views are referenced, so the binding holds
 * only its LinearLayout root.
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

public final class ZrCalendarTodayLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZrCalendarTodayLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrCalendarTodayLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrCalendarTodayLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the LinearLayout itself is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.zr__calendar_today_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrCalendarTodayLineBinding bind(@NonNull View rootView) {
    // With no lookups to dereference rootView, this check is what stops a null argument; the cast
    // below would let null through and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZrCalendarTodayLineBinding((LinearLayout) rootView);
  }
}
