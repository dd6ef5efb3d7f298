/*
 * Earnings screen that hosts an EarningsChartFragment in a child container and lists performance
 * metrics in three recycler views: positive, neutral and negative. fetchCompletedShiftsPastMonth
 * loads the session user's performance; it runs after activity creation, on shift refresh events
 * and on push notifications. While its view exists, the fragment replaces the window status bar
 * colour and restores the saved colour in onDestroyView.
 */
package ai.zalmeza.employee.earnings;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.app.PushData;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.databinding.FragmentEarningsBinding;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.network.PerformanceResponse;
import ai.zalmeza.employee.util.CommonUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class EarningsFragment extends BaseFragment {

    FragmentEarningsBinding binding;

    @Inject
    NetworkApi networkApi;
    @Inject
    SessionStore sessionStore;
    @Inject
    DataUpdateNotifier dataUpdateNotifier;

    /**
     * The adapters are created once per fragment and outlive its views. Each is attached only when
     * its group has rows and is detached in onDestroyView.
     */
    private final PerformanceItemAdapter positiveMetricsAdapter = new PerformanceItemAdapter();
    private final PerformanceItemAdapter negativeMetricsAdapter = new PerformanceItemAdapter();
    private final PerformanceItemAdapter neutralMetricsAdapter = new PerformanceItemAdapter();

    /**
     * The code reads group 0 as positive, 1 as neutral and 2 as negative.
     */
    private List<PerformanceResponse.Data.Performance.Group> metricsGroup;


    /**
     * Status bar colour saved in onCreateView and restored in onDestroyView.
     */
    private int previousStatusBarColor;

    public static EarningsFragment newInstance() {
        EarningsFragment fragment = new EarningsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((ZiraApplication) context.getApplicationContext()).component().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Refetches on Shift refresh events for the fragment's whole lifecycle; the fetch checks
        // binding before updating views.
        dataUpdateNotifier.refreshObservable(DataUpdateNotifier.RefreshType.Shift)
                          .observeOn(AndroidSchedulers.mainThread())
                          .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                          .subscribe(unit -> fetchCompletedShiftsPastMonth());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentEarningsBinding.inflate(inflater, container, false);
        // Read before onViewCreated changes the colour, so the activity's own colour is the one
        // restored.
        previousStatusBarColor = getActivity().getWindow().getStatusBarColor();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.zr__mono_10));

        //replace chart fragment
        EarningsChartFragment chartFragment = EarningsChartFragment.newInstance(true);
        // The child fragment manager ties the chart to this fragment. replace swaps out any chart
        // already in the container, such as one restored after recreation, for the new instance,
        // which shows the range tabs.
        getChildFragmentManager().beginTransaction()
                                 .replace(R.id.zr__earnings_chart_container, chartFragment)
                                 .commit();

        // Each RecyclerView gets its own layout manager, because one LinearLayoutManager cannot be
        // attached to two recycler views.
        LinearLayoutManager positiveMetricsLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager neutralMetricsLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager negativeMetricsLayoutManager = new LinearLayoutManager(getContext());

        binding.zrPositiveMetricsRecyclerView.setLayoutManager(positiveMetricsLayoutManager);
        binding.zrNeutralMetricsRecyclerView.setLayoutManager(neutralMetricsLayoutManager);
        binding.zrNegativeMetricsRecyclerView.setLayoutManager(negativeMetricsLayoutManager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so the binding exists for the first response.
        fetchCompletedShiftsPastMonth();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapters releases the views, since the adapters live on with the fragment.
        getActivity().getWindow().setStatusBarColor(previousStatusBarColor);
        binding.zrPositiveMetricsRecyclerView.setAdapter(null);
        binding.zrNeutralMetricsRecyclerView.setAdapter(null);
        binding.zrNegativeMetricsRecyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    protected void onPushNotification(PushData data) {
        fetchCompletedShiftsPastMonth();
    }

    private void fetchCompletedShiftsPastMonth() {
        // The dialog is dismissed by doFinally whether the request succeeds, fails or is disposed.
        ProgressDialog dialog = CommonUtils.showProgressDialog(getContext());

        // Scoped to the fragment rather than its view, so a response can arrive after
        // onDestroyView; the binding check below skips view updates then.
        networkApi.getPerformance(sessionStore.userId()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                            if (response.getData() != null && binding != null) {

                                // The payment card is shown only when the response's show_pay flag
                                // is true.
                                binding.zrPaymentCardView.setVisibility(response.getData().getShow_pay() ? View.VISIBLE : View.GONE);

                                metricsGroup = response.getData().getConsolidated_performance().getGroups();

                                // Expects at least three groups. A group with no rows hides its
                                // section; otherwise the adapter is attached and given the group.
                                if (metricsGroup.get(0).getRows().size() == 0) {
                                    binding.zrPerformanceGroupPositive.setVisibility(View.GONE);
                                } else {
                                    binding.zrPerformanceGroupPositive.setVisibility(View.VISIBLE);
                                    binding.zrPositiveMetricsRecyclerView.setAdapter(positiveMetricsAdapter);
                                    positiveMetricsAdapter.setMetric(metricsGroup.get(0));
                                }

                                if (metricsGroup.get(1).getRows().size() == 0) {
                                    binding.zrPerformanceGroupNeutral.setVisibility(View.GONE);
                                } else {
                                    binding.zrPerformanceGroupNeutral.setVisibility(View.VISIBLE);
                                    binding.zrNeutralMetricsRecyclerView.setAdapter(neutralMetricsAdapter);
                                    neutralMetricsAdapter.setMetric(metricsGroup.get(1));
                                }

                                if (metricsGroup.get(2).getRows().size() == 0) {
                                    binding.zrPerformanceGroupNegative.setVisibility(View.GONE);
                                } else {
                                    binding.zrPerformanceGroupNegative.setVisibility(View.VISIBLE);
                                    binding.zrNegativeMetricsRecyclerView.setAdapter(negativeMetricsAdapter);
                                    negativeMetricsAdapter.setMetric(metricsGroup.get(2));
                                }
                            }
                        },
                        error -> CommonUtils.showSnackBar(getView(), error.getMessage()));
    }
}
