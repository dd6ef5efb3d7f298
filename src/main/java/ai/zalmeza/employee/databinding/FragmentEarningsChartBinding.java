/*
 * Binds the fragment_earnings_chart layout, whose root is a LinearLayout, to eight typed view
 * fields. The inflate overloads create the view tree and pass it to bind. bind resolves each field
 * by ID and builds the object only when every lookup succeeds. If one lookup fails, bind turns the
 * first missing ID into its resource name and throws NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

/**
 * After construction, the object does no further lookups. Its eight view fields and the root stay
 * fixed to the tree given to bind.
 */
public final class FragmentEarningsChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart zrEarningsChart;

  @NonNull
  public final TickerView zrEarningsEarnedTicker;

  @NonNull
  public final TextView zrEarningsEarnedTitle;

  @NonNull
  public final TickerView zrEarningsProjectedTicker;

  @NonNull
  public final TextView zrEarningsProjectedTitle;

  @NonNull
  public final TabLayout zrEarningsTab;

  @NonNull
  public final LinearLayout zrEmptyEarningsContainer;

  @NonNull
  public final Guideline zrTickerCenterGuideline;

  private FragmentEarningsChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart zrEarningsChart, @NonNull TickerView zrEarningsEarnedTicker,
      @NonNull TextView zrEarningsEarnedTitle, @NonNull TickerView zrEarningsProjectedTicker,
      @NonNull TextView zrEarningsProjectedTitle, @NonNull TabLayout zrEarningsTab,
      @NonNull LinearLayout zrEmptyEarningsContainer, @NonNull Guideline zrTickerCenterGuideline) {
    this.rootView = rootView;
    this.zrEarningsChart = zrEarningsChart;
    this.zrEarningsEarnedTicker = zrEarningsEarnedTicker;
    this.zrEarningsEarnedTitle = zrEarningsEarnedTitle;
    this.zrEarningsProjectedTicker = zrEarningsProjectedTicker;
    this.zrEarningsProjectedTitle = zrEarningsProjectedTitle;
    this.zrEarningsTab = zrEarningsTab;
    this.zrEmptyEarningsContainer = zrEmptyEarningsContainer;
    this.zrTickerCenterGuideline = zrTickerCenterGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the inflater returns the inflated
    // LinearLayout itself, which is what bind expects as its root.
    View root = inflater.inflate(R.layout.fragment_earnings_chart, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException, so callers asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningsChartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each findViewById. When a lookup returns null, the break leaves
    // id holding that lookup's ID for the error message below, and later views are never searched.
    missingId: {
      id = R.id.zr__earnings_chart;
      BarChart zrEarningsChart = rootView.findViewById(id);
      if (zrEarningsChart == null) {
        break missingId;
      }

      id = R.id.zr__earnings_earned_ticker;
      TickerView zrEarningsEarnedTicker = rootView.findViewById(id);
      if (zrEarningsEarnedTicker == null) {
        break missingId;
      }

      id = R.id.zr__earnings_earned_title;
      TextView zrEarningsEarnedTitle = rootView.findViewById(id);
      if (zrEarningsEarnedTitle == null) {
        break missingId;
      }

      id = R.id.zr__earnings_projected_ticker;
      TickerView zrEarningsProjectedTicker = rootView.findViewById(id);
      if (zrEarningsProjectedTicker == null) {
        break missingId;
      }

      id = R.id.zr__earnings_projected_title;
      TextView zrEarningsProjectedTitle = rootView.findViewById(id);
      if (zrEarningsProjectedTitle == null) {
        break missingId;
      }

      id = R.id.zr__earnings_tab;
      TabLayout zrEarningsTab = rootView.findViewById(id);
      if (zrEarningsTab == null) {
        break missingId;
      }

      id = R.id.zr__empty_earnings_container;
      LinearLayout zrEmptyEarningsContainer = rootView.findViewById(id);
      if (zrEmptyEarningsContainer == null) {
        break missingId;
      }

      id = R.id.zr__ticker_center_guideline;
      Guideline zrTickerCenterGuideline = rootView.findViewById(id);
      if (zrTickerCenterGuideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new FragmentEarningsChartBinding((LinearLayout) rootView, zrEarningsChart,
          zrEarningsEarnedTicker, zrEarningsEarnedTitle, zrEarningsProjectedTicker,
          zrEarningsProjectedTitle, zrEarningsTab, zrEmptyEarningsContainer,
          zrTickerCenterGuideline);
    }
    // Turns the numeric ID left by the break into a readable name, for example
    // package:id/zr__earnings_tab, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
