/*
 * Shows an earnings bar chart, with earned and projected tickers, for a week or month range. Tab
 * selection, shift refresh events, push notifications and view creation all call fetchData.
 * fetchData picks the range from the selected tab, restyles the chart and titles, and cancels any
 * earlier request. When the response arrives it fills the tickers, marker and bars and chooses
 * between the chart and the empty state. The binding exists only from onCreateView to
 * onDestroyView, so fetchData does nothing when it is null. Injection in onAttach must happen
 * before onCreate subscribes to the notifier.
 */
package ai.zalmeza.employee.earnings;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.app.PushData;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.components.BaseOneIndexFormatter;
import ai.zalmeza.employee.components.EarningsMarkerView;
import ai.zalmeza.employee.components.RoundedBarChartRenderer;
import ai.zalmeza.employee.databinding.FragmentEarningsChartBinding;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.EarningsRequest;
import ai.zalmeza.employee.network.EarningsResponse;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.util.CommonUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import javax.inject.Inject;

public class EarningsChartFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the range-selector flag and onCreate reads it
     * back.
     */
    private static final String ARG_SHOW_RANGE_SELECTOR = "ARG_SHOW_RANGE_SELECTOR";

    /**
     * Non-null only while the view exists; onDestroyView clears it, and fetchData checks it before
     * touching any view.
     */
    FragmentEarningsChartBinding binding;

    /**
     * Filled by the application component in onAttach, which runs before onCreate uses it.
     */
    @Inject
    DataUpdateNotifier dataUpdateNotifier;
    @Inject
    NetworkApi networkApi;

    /**
     * Takes its currency from the default locale at first; onCreate forces two fraction digits,
     * and each response replaces the currency with the response's currency code.
     */
    private NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
    /**
     * Stays true when the fragment was created without arguments.
     */
    private boolean showRangeSelector = true;
    /**
     * The pending earnings request, disposed when a newer one starts.
     */
    private Disposable earningsDisposable;

    /**
     * Keeps the flag in the fragment arguments rather than a field, so the framework restores it
     * when the fragment is recreated and onCreate can read it again.
     */
    public static EarningsChartFragment newInstance(boolean showRangeSelector) {
        EarningsChartFragment fragment = new EarningsChartFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_RANGE_SELECTOR, showRangeSelector);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currencyFormatter.setMinimumFractionDigits(2);

        // Arguments are null only when the fragment was built without newInstance; the field
        // default of true then applies.
        if (getArguments() != null) {
            showRangeSelector = getArguments().getBoolean(ARG_SHOW_RANGE_SELECTOR);
        }

        // Refetches on each Shift refresh event. The subscription is tied to the fragment
        // lifecycle, not the view, so it can fire while no view exists; fetchData then returns
        // early because binding is null.
        dataUpdateNotifier.refreshObservable(DataUpdateNotifier.RefreshType.Shift)
                          .observeOn(AndroidSchedulers.mainThread())
                          .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                          .subscribe(unit -> fetchData());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((ZiraApplication) context.getApplicationContext()).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentEarningsChartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the tickers a digit character list so they can animate between numbers.
        binding.zrEarningsEarnedTicker.setCharacterLists(TickerUtils.provideNumberList());
        binding.zrEarningsProjectedTicker.setCharacterLists(TickerUtils.provideNumberList());

        binding.zrEarningsEarnedTicker.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.avenir_next_demi_bold));
        binding.zrEarningsProjectedTicker.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.avenir_next_demi_bold));

        // Replaces the chart's default bar renderer before any data is set.
        binding.zrEarningsChart.setRenderer(new RoundedBarChartRenderer(binding.zrEarningsChart));
        // Passing nulls hides both tickers and their titles and sets them to "0.00" without
        // animation until the first response arrives.
        updateEarningsTicker(null, null, false, true);

        // Only a new selection triggers a fetch for the new range; unselect and reselect are
        // ignored.
        binding.zrEarningsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fetchData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Hiding the tabs leaves the selected tab in place, so fetchData still resolves a range
        // from it.
        binding.zrEarningsTab.setVisibility(!showRangeSelector ? View.GONE : View.VISIBLE);

        // Initial load, made after the tab listener is attached and the renderer is set.
        fetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later callbacks, such as refresh events or push notifications, see null and skip their
        // view updates.
        binding = null;
    }

    @Override
    protected void onPushNotification(PushData data) {
        // A push notification of any kind reloads the currently selected range.
        fetchData();
    }

    /**
     * Tab position 0 maps to WEEK and 1 to MONTH. Any other position, such as -1 when no tab is
     * selected, fetches nothing and shows no dialog.
     */
    private void fetchData() {
        if (binding == null) {
            return;
        }

        if (binding.zrEarningsTab.getSelectedTabPosition() == 0) {
            fetchData(EarningsRequest.EarningsRange.WEEK);
        } else if (binding.zrEarningsTab.getSelectedTabPosition() == 1) {
            fetchData(EarningsRequest.EarningsRange.MONTH);
        }
    }

    /**
     * Shows a progress dialog, which doFinally dismisses on success, on error or when the request
     * is disposed. Disposing the previous request first stops a slower, older response for the
     * other range from overwriting the newer one. The request is scoped to the view lifecycle
     * owner, so it is also disposed when the view is destroyed.
     */
    private void fetchData(EarningsRequest.EarningsRange range) {
        ProgressDialog dialog = CommonUtils.showProgressDialog(getContext());

        // Titles and axis style switch right away, before the response arrives, so they match the
        // selected tab even if the request fails.
        setStyleFor(range);

        if (earningsDisposable != null) {
            earningsDisposable.dispose();
        }
        // observeOn moves the result to the main thread, because every callback below touches
        // views.
        earningsDisposable = networkApi.earnings(new EarningsRequest(range))
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(dialog::dismiss)
                  .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                  .subscribe(response -> {
                      EarningsResponse.Data earnings = response.getData();
                      if (earnings != null) {
                          // The response's currency code replaces the formatter's currency.
                          currencyFormatter.setCurrency(Currency.getInstance(earnings.getCurrency()));
                          // A null time_clock_enabled counts as true; false hides the earned
                          // ticker, while the projected ticker still shows.
                          updateEarningsTicker(earnings.getTotal_completed_disp(),
                                               earnings.getTotal_projected_disp(),
                                               true,
                                               earnings.getTime_clock_enabled() == null ? true : earnings.getTime_clock_enabled());
                          // A new marker is created for each response so it carries that
                          // response's currency code.
                          binding.zrEarningsChart.setMarker(new EarningsMarkerView(getContext(), earnings.getCurrency()));
                          // The same null-as-true rule applies here; when the time clock is off,
                          // the completed part of each bar is drawn as zero.
                          renderChart(response.getData().getData_points(), earnings.getTime_clock_enabled() != null ? earnings.getTime_clock_enabled() : true);

                          // The chart is shown when either total is positive. For example,
                          // completed 0 and projected 12.5 shows the chart, while 0 and 0 shows
                          // the empty container.
                          if (earnings.getTotal_completed() > 0 || earnings.getTotal_projected() > 0) {
                              binding.zrEmptyEarningsContainer.setVisibility(View.GONE);
                              binding.zrEarningsChart.setVisibility(View.VISIBLE);
                          } else {
                              binding.zrEmptyEarningsContainer.setVisibility(View.VISIBLE);
                              binding.zrEarningsChart.setVisibility(View.GONE);
                          }
                      } else {
                          // A response with no data object shows the empty state and leaves the
                          // tickers as they were.
                          binding.zrEmptyEarningsContainer.setVisibility(View.VISIBLE);
                          binding.zrEarningsChart.setVisibility(View.GONE);
                      }
                  }, error -> {
                      // On error only the empty state is shown; the tickers and titles keep their
                      // previous values.
                      binding.zrEmptyEarningsContainer.setVisibility(View.VISIBLE);
                      binding.zrEarningsChart.setVisibility(View.GONE);
                  });
    }

    /**
     * The earned ticker and title are shown only when the earned text is non-null and the time
     * clock is enabled. The projected ticker and title depend only on their text being non-null. A
     * hidden ticker is reset to "0.00", so the next value it shows animates from that text.
     */
    private void updateEarningsTicker(String earned, String projected, boolean animate, boolean time_clock_enabled) {
        if (earned != null && time_clock_enabled) {
            binding.zrEarningsEarnedTicker.setVisibility(View.VISIBLE);
            binding.zrEarningsEarnedTitle.setVisibility(View.VISIBLE);
            binding.zrEarningsEarnedTicker.setText(earned, animate);
        } else {
            binding.zrEarningsEarnedTicker.setVisibility(View.GONE);
            binding.zrEarningsEarnedTitle.setVisibility(View.GONE);
            binding.zrEarningsEarnedTicker.setText("0.00", animate);
        }
        if (projected != null) {
            binding.zrEarningsProjectedTicker.setVisibility(View.VISIBLE);
            binding.zrEarningsProjectedTitle.setVisibility(View.VISIBLE);
            binding.zrEarningsProjectedTicker.setText(projected, animate);
        } else {
            binding.zrEarningsProjectedTicker.setVisibility(View.GONE);
            binding.zrEarningsProjectedTitle.setVisibility(View.GONE);
            binding.zrEarningsProjectedTicker.setText("0.00", animate);
        }
    }

    /**
     * Styles the chart and sets the ticker titles for the range, in that order.
     */
    private void setStyleFor(EarningsRequest.EarningsRange range) {
        setBarChartStyle(range);
        updateTitle(range);
    }

    /**
     * Only WEEK and MONTH set titles; any other range leaves the current titles unchanged.
     */
    private void updateTitle(EarningsRequest.EarningsRange range) {
        switch (range) {
            case WEEK:
                binding.zrEarningsEarnedTitle.setText(R.string.zr__earnings_earned_this_week_title);
                binding.zrEarningsProjectedTitle.setText(R.string.zr__earnings_projected_this_week_title);
                break;
            case MONTH:
                binding.zrEarningsEarnedTitle.setText(R.string.zr__earnings_earned_this_month_title);
                binding.zrEarningsProjectedTitle.setText(R.string.zr__earnings_projected_this_month_title);
                break;
        }
    }

    /**
     * Both branches apply the same chart settings and differ only in the x-axis label formatter. A
     * range other than WEEK or MONTH leaves the chart style as it was.
     */
    private void setBarChartStyle(EarningsRequest.EarningsRange range) {
        if (range == EarningsRequest.EarningsRange.WEEK) {
            binding.zrEarningsChart.setDrawMarkers(true);
            // An empty no-data text means an empty points list draws a blank chart instead of the
            // library's default message.
            binding.zrEarningsChart.setNoDataText("");
            binding.zrEarningsChart.getDescription().setEnabled(false);
            binding.zrEarningsChart.setDragEnabled(true);
            // Dragging stays on while scaling and pinch zoom are off, so the chart can pan but not
            // change its zoom.
            binding.zrEarningsChart.setScaleEnabled(false);
            binding.zrEarningsChart.setPinchZoom(false);
            binding.zrEarningsChart.getLegend().setEnabled(false);
            binding.zrEarningsChart.setExtraBottomOffset(10);

            // Pins the value axis at zero so bars always grow from the baseline.
            binding.zrEarningsChart.getAxisLeft().setAxisMinimum(0);
            binding.zrEarningsChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            binding.zrEarningsChart.getXAxis().setTypeface(ResourcesCompat.getFont(getContext(), R.font.avenir_next_medium));
            binding.zrEarningsChart.getXAxis().setTextSize(12f);

            // A tap highlights the whole stacked bar rather than one segment, which the marker
            // then describes.
            binding.zrEarningsChart.setHighlightFullBarEnabled(true);

            binding.zrEarningsChart.getXAxis().setDrawGridLines(false);
            binding.zrEarningsChart.getXAxis().setDrawAxisLine(false);
            binding.zrEarningsChart.getAxisLeft().setDrawGridLines(false);
            binding.zrEarningsChart.getAxisLeft().setDrawZeroLine(false);
            binding.zrEarningsChart.getAxisLeft().setDrawAxisLine(false);
            binding.zrEarningsChart.getAxisRight().setDrawAxisLine(false);
            binding.zrEarningsChart.getAxisRight().setDrawGridLines(false);
            binding.zrEarningsChart.getAxisRight().setDrawZeroLine(false);

            binding.zrEarningsChart.getAxisLeft().setEnabled(true);
            binding.zrEarningsChart.getAxisRight().setEnabled(false);

            // Value-axis labels show zero decimal places, for example 12.5 is shown as "13".
            binding.zrEarningsChart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));

            binding.zrEarningsChart.getAxisLeft().setTypeface(ResourcesCompat.getFont(getContext(), R.font.avenir_next_medium));
            binding.zrEarningsChart.getAxisLeft().setTextSize(12f);

            // Labels each bar by its index: x 0 is "M" and x 6 is "S". Granularity 1 stops labels
            // repeating at fractional x positions.
            binding.zrEarningsChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(new String[]{"M", "T", "W", "T", "F", "S", "S"}));
            binding.zrEarningsChart.getXAxis().setGranularity(1);
        } else if (range == EarningsRequest.EarningsRange.MONTH) {
            binding.zrEarningsChart.setDrawMarkers(true);
            binding.zrEarningsChart.setNoDataText("");
            binding.zrEarningsChart.getDescription().setEnabled(false);
            binding.zrEarningsChart.setDragEnabled(true);
            binding.zrEarningsChart.setScaleEnabled(false);
            binding.zrEarningsChart.setPinchZoom(false);
            binding.zrEarningsChart.getLegend().setEnabled(false);
            binding.zrEarningsChart.setExtraBottomOffset(10);

            binding.zrEarningsChart.getAxisLeft().setAxisMinimum(0);
            binding.zrEarningsChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            binding.zrEarningsChart.getXAxis().setTypeface(ResourcesCompat.getFont(getContext(), R.font.avenir_next_medium));
            binding.zrEarningsChart.getXAxis().setTextSize(12f);

            binding.zrEarningsChart.setHighlightFullBarEnabled(true);

            binding.zrEarningsChart.getXAxis().setDrawGridLines(false);
            binding.zrEarningsChart.getXAxis().setDrawAxisLine(false);
            binding.zrEarningsChart.getAxisLeft().setDrawGridLines(false);
            binding.zrEarningsChart.getAxisLeft().setDrawZeroLine(false);
            binding.zrEarningsChart.getAxisLeft().setDrawAxisLine(false);
            binding.zrEarningsChart.getAxisRight().setDrawAxisLine(false);
            binding.zrEarningsChart.getAxisRight().setDrawGridLines(false);
            binding.zrEarningsChart.getAxisRight().setDrawZeroLine(false);

            binding.zrEarningsChart.getAxisLeft().setEnabled(true);
            binding.zrEarningsChart.getAxisRight().setEnabled(false);

            binding.zrEarningsChart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));

            binding.zrEarningsChart.getAxisLeft().setTypeface(ResourcesCompat.getFont(getContext(), R.font.avenir_next_medium));
            binding.zrEarningsChart.getAxisLeft().setTextSize(12f);

            // Month bars are labelled by BaseOneIndexFormatter instead of fixed letters, again
            // with a step of one.
            binding.zrEarningsChart.getXAxis().setValueFormatter(new BaseOneIndexFormatter());
            binding.zrEarningsChart.getXAxis().setGranularity(1);
        }
    }

    /**
     * Each data point becomes one stacked bar at x equal to its index, stacked as completed and
     * then upcoming. For example, a point with completed 40 and upcoming 20 draws a bar at x 0
     * whose segments reach 40 and 60; with the time clock off it becomes 0 and 20.
     */
    private void renderChart(List<EarningsResponse.Data.DataPoint> points, boolean time_clock_enabled) {
        List<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            values.add(new BarEntry(i, new float[]{time_clock_enabled ? points.get(i).getCompleted() : 0f, points.get(i).getUpcoming()}));
        }

        // The set has no label, since the legend is disabled, and it plots against the left axis,
        // the only one enabled.
        BarDataSet set1 = new BarDataSet(values, null);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);
        // The colours are resource ids resolved through the context; the first colours the
        // completed segment and the second the upcoming one.
        set1.setColors(new int[]{R.color.zr__accent_05, R.color.zr__accent_09}, requireContext());
        BarData barData = new BarData(set1);
        // Each bar takes half of one x unit, which leaves gaps between neighbouring days.
        barData.setBarWidth(0.5f);
        binding.zrEarningsChart.setData(barData);
        binding.zrEarningsChart.animateX(400);

        ((BarData) binding.zrEarningsChart.getData()).notifyDataChanged();
        // The data and then the chart are told of the change so the axis ranges are recomputed
        // from the new set before redrawing.
        binding.zrEarningsChart.notifyDataSetChanged();

        binding.zrEarningsChart.invalidate();
    }
}
