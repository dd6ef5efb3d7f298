/*
 * Holds typed references to the views of the fragment_earnings layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, and callers holding an already inflated
 * tree can call bind directly. bind looks up nine child views by ID, and only when all nine are
 * found does it run the private constructor. Once built, the object holds fixed references and
 * does no further lookups, so its fields point at whatever tree bind was given. A layout lacking
 * any of the nine IDs makes bind throw rather than return a partly filled binding.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Every public field is final and has passed a null check in bind, so callers can use the fields
 * without checking them for as long as they hold the binding.
 */
public final class FragmentEarningsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind received,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space spaceForSnackbar;

  @NonNull
  public final FrameLayout zrEarningsChartContainer;

  @NonNull
  public final RecyclerView zrNegativeMetricsRecyclerView;

  @NonNull
  public final RecyclerView zrNeutralMetricsRecyclerView;

  @NonNull
  public final MaterialCardView zrPaymentCardView;

  @NonNull
  public final MaterialCardView zrPerformanceGroupNegative;

  @NonNull
  public final MaterialCardView zrPerformanceGroupNeutral;

  @NonNull
  public final MaterialCardView zrPerformanceGroupPositive;

  @NonNull
  public final RecyclerView zrPositiveMetricsRecyclerView;

  /**
   * Private, so bind is the only way to obtain an instance; the arguments are stored as given,
   * with no checks of their own.
   */
  private FragmentEarningsBinding(@NonNull NestedScrollView rootView,
      @NonNull Space spaceForSnackbar, @NonNull FrameLayout zrEarningsChartContainer,
      @NonNull RecyclerView zrNegativeMetricsRecyclerView,
      @NonNull RecyclerView zrNeutralMetricsRecyclerView,
      @NonNull MaterialCardView zrPaymentCardView,
      @NonNull MaterialCardView zrPerformanceGroupNegative,
      @NonNull MaterialCardView zrPerformanceGroupNeutral,
      @NonNull MaterialCardView zrPerformanceGroupPositive,
      @NonNull RecyclerView zrPositiveMetricsRecyclerView) {
    this.rootView = rootView;
    this.spaceForSnackbar = spaceForSnackbar;
    this.zrEarningsChartContainer = zrEarningsChartContainer;
    this.zrNegativeMetricsRecyclerView = zrNegativeMetricsRecyclerView;
    this.zrNeutralMetricsRecyclerView = zrNeutralMetricsRecyclerView;
    this.zrPaymentCardView = zrPaymentCardView;
    this.zrPerformanceGroupNegative = zrPerformanceGroupNegative;
    this.zrPerformanceGroupNeutral = zrPerformanceGroupNeutral;
    this.zrPerformanceGroupPositive = zrPerformanceGroupPositive;
    this.zrPositiveMetricsRecyclerView = zrPositiveMetricsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout's root-level layout attributes, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // Attaching is left to the branch below, so the view returned here is the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_earnings, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id naming the first view not found, in the order listed. If both the snackbar space and the
    // chart container are absent, the error names the snackbar space.
    missingId: {
      id = R.id.space_for_snackbar;
      Space spaceForSnackbar = rootView.findViewById(id);
      if (spaceForSnackbar == null) {
        break missingId;
      }

      id = R.id.zr__earnings_chart_container;
      FrameLayout zrEarningsChartContainer = rootView.findViewById(id);
      if (zrEarningsChartContainer == null) {
        break missingId;
      }

      id = R.id.zr__negative_metrics_recycler_view;
      RecyclerView zrNegativeMetricsRecyclerView = rootView.findViewById(id);
      if (zrNegativeMetricsRecyclerView == null) {
        break missingId;
      }

      id = R.id.zr__neutral_metrics_recycler_view;
      RecyclerView zrNeutralMetricsRecyclerView = rootView.findViewById(id);
      if (zrNeutralMetricsRecyclerView == null) {
        break missingId;
      }

      id = R.id.zr__payment_card_view;
      MaterialCardView zrPaymentCardView = rootView.findViewById(id);
      if (zrPaymentCardView == null) {
        break missingId;
      }

      id = R.id.zr__performance_group_negative;
      MaterialCardView zrPerformanceGroupNegative = rootView.findViewById(id);
      if (zrPerformanceGroupNegative == null) {
        break missingId;
      }

      id = R.id.zr__performance_group_neutral;
      MaterialCardView zrPerformanceGroupNeutral = rootView.findViewById(id);
      if (zrPerformanceGroupNeutral == null) {
        break missingId;
      }

      id = R.id.zr__performance_group_positive;
      MaterialCardView zrPerformanceGroupPositive = rootView.findViewById(id);
      if (zrPerformanceGroupPositive == null) {
        break missingId;
      }

      id = R.id.zr__positive_metrics_recycler_view;
      RecyclerView zrPositiveMetricsRecyclerView = rootView.findViewById(id);
      if (zrPositiveMetricsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, even when all
      // nine children were found.
      return new FragmentEarningsBinding((NestedScrollView) rootView, spaceForSnackbar,
          zrEarningsChartContainer, zrNegativeMetricsRecyclerView, zrNeutralMetricsRecyclerView,
          zrPaymentCardView, zrPerformanceGroupNegative, zrPerformanceGroupNeutral,
          zrPerformanceGroupPositive, zrPositiveMetricsRecyclerView);
    }
    // Reached only through a break. getResourceName turns the int ID into a full name such as
    // package:id/zr__payment_card_view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
