/*
 * Binds the fragment_week_calendar layout, whose root is a SwipyRefreshLayout holding a
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind reuses
 * the root for the refresh-layout field, looks up only the RecyclerView, and throws with its
 * resource name if it is absent.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentWeekCalendarBinding implements ViewBinding {
  @NonNull
  private final SwipyRefreshLayout rootView;

  /**
   * This is the root itself, so it is identical to rootView.
   */
  @NonNull
  public final SwipyRefreshLayout zrCalendarSwipeRefresh;

  @NonNull
  public final RecyclerView zrCalendarWeekView;

  private FragmentWeekCalendarBinding(@NonNull SwipyRefreshLayout rootView,
      @NonNull SwipyRefreshLayout zrCalendarSwipeRefresh,
      @NonNull RecyclerView zrCalendarWeekView) {
    this.rootView = rootView;
    this.zrCalendarSwipeRefresh = zrCalendarSwipeRefresh;
    this.zrCalendarWeekView = zrCalendarWeekView;
  }

  @Override
  @NonNull
  public SwipyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_week_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is assigned. A root of another type therefore throws
      // ClassCastException here, while the only break below comes after id is set, so id is always
      // assigned when the exception is built.
      SwipyRefreshLayout zrCalendarSwipeRefresh = (SwipyRefreshLayout) rootView;

      // The resource ID contains a double underscore, unlike the field name. The layout must keep
      // this exact ID for bind to succeed.
      id = R.id.zr__calendar_week_view;
      RecyclerView zrCalendarWeekView = rootView.findViewById(id);
      if (zrCalendarWeekView == null) {
        break missingId;
      }

      return new FragmentWeekCalendarBinding((SwipyRefreshLayout) rootView,
          zrCalendarSwipeRefresh, zrCalendarWeekView);
    }
    // Only the RecyclerView can be missing, so the message always names zr__calendar_week_view
    // when this is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
