/*
 * Gives typed access to the views of the fragment_home layout, whose root is a SwipeRefreshLayout.
 * The inflate overloads inflate that layout and hand the result to bind. bind resolves eleven
 * children by ID and takes the twelfth view field from the root itself. The private constructor
 * runs only after every lookup has succeeded. If any ID is absent, bind throws
 * NullPointerException carrying that ID's resource name.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and has passed a null check in bind, so callers can use any of the twelve
 * view fields directly for as long as they hold the binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The object returned by getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView referralIcon;

  @NonNull
  public final LinearLayout referralLink;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final Space spaceForSnackbar;

  @NonNull
  public final RecyclerView zrDashboardDisplayedShift;

  @NonNull
  public final TextView zrDashboardGreeting;

  @NonNull
  public final TextView zrDashboardName;

  @NonNull
  public final MaterialCardView zrDashboardStartAnotherShiftButton;

  @NonNull
  public final LinearLayout zrDashboardView;

  @NonNull
  public final LinearLayout zrEmptyUpcomingShiftsContainer;

  @NonNull
  public final NestedScrollView zrPageScrollView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably, for example to control the refresh state.
   */
  @NonNull
  public final SwipeRefreshLayout zrPageSwipeRefresh;

  /**
   * Private, so instances come only from bind; the constructor stores each argument unchanged.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView referralIcon, @NonNull LinearLayout referralLink,
      @NonNull TextView referralTitle, @NonNull Space spaceForSnackbar,
      @NonNull RecyclerView zrDashboardDisplayedShift, @NonNull TextView zrDashboardGreeting,
      @NonNull TextView zrDashboardName,
      @NonNull MaterialCardView zrDashboardStartAnotherShiftButton,
      @NonNull LinearLayout zrDashboardView, @NonNull LinearLayout zrEmptyUpcomingShiftsContainer,
      @NonNull NestedScrollView zrPageScrollView,
      @NonNull SwipeRefreshLayout zrPageSwipeRefresh) {
    this.rootView = rootView;
    this.referralIcon = referralIcon;
    this.referralLink = referralLink;
    this.referralTitle = referralTitle;
    this.spaceForSnackbar = spaceForSnackbar;
    this.zrDashboardDisplayedShift = zrDashboardDisplayedShift;
    this.zrDashboardGreeting = zrDashboardGreeting;
    this.zrDashboardName = zrDashboardName;
    this.zrDashboardStartAnotherShiftButton = zrDashboardStartAnotherShiftButton;
    this.zrDashboardView = zrDashboardView;
    this.zrEmptyUpcomingShiftsContainer = zrEmptyUpcomingShiftsContainer;
    this.zrPageScrollView = zrPageScrollView;
    this.zrPageSwipeRefresh = zrPageSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root-level layout attributes of fragment_home are not turned into
    // LayoutParams, and the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the LayoutParams type. Attachment is deferred to the
    // branch below, so the returned view is the inflated SwipeRefreshLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent; asking to attach with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, the ID is written to id, so when the block is left by break, id names
    // the first child not found. Lookups follow the listed order, starting with referral_icon and
    // ending with zr__page_scroll_view.
    missingId: {
      id = R.id.referral_icon;
      ImageView referralIcon = rootView.findViewById(id);
      if (referralIcon == null) {
        break missingId;
      }

      id = R.id.referral_link;
      LinearLayout referralLink = rootView.findViewById(id);
      if (referralLink == null) {
        break missingId;
      }

      id = R.id.referral_title;
      TextView referralTitle = rootView.findViewById(id);
      if (referralTitle == null) {
        break missingId;
      }

      id = R.id.space_for_snackbar;
      Space spaceForSnackbar = rootView.findViewById(id);
      if (spaceForSnackbar == null) {
        break missingId;
      }

      id = R.id.zr__dashboard_displayed_shift;
      RecyclerView zrDashboardDisplayedShift = rootView.findViewById(id);
      if (zrDashboardDisplayedShift == null) {
        break missingId;
      }

      id = R.id.zr__dashboard_greeting;
      TextView zrDashboardGreeting = rootView.findViewById(id);
      if (zrDashboardGreeting == null) {
        break missingId;
      }

      id = R.id.zr__dashboard_name;
      TextView zrDashboardName = rootView.findViewById(id);
      if (zrDashboardName == null) {
        break missingId;
      }

      id = R.id.zr__dashboard_start_another_shift_button;
      MaterialCardView zrDashboardStartAnotherShiftButton = rootView.findViewById(id);
      if (zrDashboardStartAnotherShiftButton == null) {
        break missingId;
      }

      id = R.id.zr__dashboard_view;
      LinearLayout zrDashboardView = rootView.findViewById(id);
      if (zrDashboardView == null) {
        break missingId;
      }

      id = R.id.zr__empty_upcoming_shifts_container;
      LinearLayout zrEmptyUpcomingShiftsContainer = rootView.findViewById(id);
      if (zrEmptyUpcomingShiftsContainer == null) {
        break missingId;
      }

      // This is the last lookup. Unlike the other views, the swipe-refresh view needs no search
      // and no null check.
      id = R.id.zr__page_scroll_view;
      NestedScrollView zrPageScrollView = rootView.findViewById(id);
      if (zrPageScrollView == null) {
        break missingId;
      }

      // The root view is itself the swipe-refresh layout.
      SwipeRefreshLayout zrPageSwipeRefresh = (SwipeRefreshLayout) rootView;

      // The cast throws ClassCastException if rootView is not a SwipeRefreshLayout. The same cast
      // also happens just above, so the root must be of that type.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, referralIcon, referralLink,
          referralTitle, spaceForSnackbar, zrDashboardDisplayedShift, zrDashboardGreeting,
          zrDashboardName, zrDashboardStartAnotherShiftButton, zrDashboardView,
          zrEmptyUpcomingShiftsContainer, zrPageScrollView, zrPageSwipeRefresh);
    }
    // Runs only after a break. The int left in id is resolved to its full resource name, such as
    // package:id/zr__dashboard_name, to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
