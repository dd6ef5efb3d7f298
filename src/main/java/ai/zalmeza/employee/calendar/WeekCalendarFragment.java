/*
 * Shows calendar shift slots in a week list that starts as a three-week window (the current ISO
 * week plus the next two) and grows by three weeks when the user swipes at either end. Two
 * offsets, relative to baseStart and baseEnd, mark the loaded window. onRefresh moves one offset
 * and requests only the new weeks, while shift-refresh events, a return to foreground and push
 * notifications set shouldClear and request the whole window again. fetch calls the calendar
 * endpoint, onResponse merges the result into the shared shifts list, and render hands that list
 * and the window bounds to the adapter. fetchType carries the kind of page request from onRefresh
 * to the error handler and render, which both reset it.
 */
package ai.zalmeza.employee.calendar;

import ai.zalmeza.employee.MainFragmentDirections;
import ai.zalmeza.employee.R;
import ai.zalmeza.employee.app.PushData;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.databinding.FragmentWeekCalendarBinding;
import ai.zalmeza.employee.foundation.AppLifecycle;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.CalendarRequest;
import ai.zalmeza.employee.network.CalendarResponse;
import ai.zalmeza.employee.network.CalendarShiftSlot;
import ai.zalmeza.employee.network.CalendarShiftStatus;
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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.WeekFields;

public class WeekCalendarFragment extends BaseFragment implements
        SwipyRefreshLayout.OnRefreshListener,
        WeekCalendarAdapter.ShiftRowClickListener {

    /**
     * Size of each paging step, which equals the initial window: baseStart to baseEnd spans three
     * Monday-to-Sunday weeks, so each swipe adds one window's worth of weeks.
     */
    private static final int FETCH_INCREMENT_WEEKS = 3;

    // No paging fetch in progress.
    private static final int TYPE_NO_FETCH = 0;
    // Loads later weeks.
    private static final int TYPE_BOTTOM_FETCH = 1;
    // Loads earlier weeks.
    private static final int TYPE_TOP_FETCH = 2;

    /**
     * Null outside the view's lifetime (set in onCreateView, cleared in onDestroyView), so
     * callbacks that may arrive later check it before touching views.
     */
    FragmentWeekCalendarBinding binding;

    /**
     * Loaded slots for the whole window; kept on the fragment rather than the view, so a recreated
     * view can render it without a new request.
     */
    private List<CalendarShiftSlot> shifts = new ArrayList<>();
    private WeekCalendarAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * These are week offsets from baseStart and baseEnd. The top offset only decreases and the
     * bottom offset only increases, except that a failed page is undone, so the window never
     * shrinks below what has loaded.
     */
    private int topFetchOffset = 0;
    private int bottomFetchOffset = 0;

    /**
     * Set by onRefresh before a page request and read when the result arrives; render and the
     * error handler both put it back to TYPE_NO_FETCH.
     */
    private int fetchType = TYPE_NO_FETCH;
    /**
     * When true, the next successful response replaces the list instead of appending to it; set
     * before every full-window reload.
     */
    private boolean shouldClear;
    /**
     * Monday of the current ISO week, since day-of-week 1 is Monday under WeekFields.ISO.
     */
    private LocalDate baseStart = LocalDate.now().with(WeekFields.ISO.dayOfWeek(), 1);
    /**
     * Sunday of the current ISO week plus two weeks; for a Wednesday, baseStart is two days
     * earlier and baseEnd 18 days later, so the window covers 21 days.
     */
    private LocalDate baseEnd = LocalDate.now()
            .with(WeekFields.ISO.dayOfWeek(), 7)
            .plusWeeks(2);


    /**
     * These fields are package-private so the members injector in this package can assign them
     * directly; they are set in onAttach, before onCreate subscribes through them.
     */
    @Inject
    DataUpdateNotifier dataUpdateNotifier;
    @Inject
    NetworkApi networkApi;
    @Inject
    AppLifecycle appLifecycle;

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads the
     * arguments.
     */
    public static WeekCalendarFragment newInstance() {
        WeekCalendarFragment fragment = new WeekCalendarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection has to happen here, before onCreate, because onCreate subscribes through
     * dataUpdateNotifier and appLifecycle.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ZiraApplication) context.getApplicationContext()).component().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both subscriptions reload the whole current window with shouldClear set, so the list is
        // rebuilt rather than extended. AutoDispose ends them when the fragment reaches onDestroy,
        // and results are handled on the main thread because fetch touches views.
        dataUpdateNotifier.refreshObservable(DataUpdateNotifier.RefreshType.Shift)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WeekCalendarFragment.this)))
                .subscribe((Unit event) -> {
                    shouldClear = true;
                    fetch(topFetchOffset, bottomFetchOffset);
                });

        // Only FOREGROUND events pass the filter; other lifecycle events trigger nothing.
        appLifecycle.events().filter(e -> e == AppLifecycle.Event.FOREGROUND)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WeekCalendarFragment.this)))
                .subscribe((AppLifecycle.Event event) -> {
                    shouldClear = true;
                    fetch(topFetchOffset, bottomFetchOffset);
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentWeekCalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The adapter and layout manager are rebuilt for each new view, since the old RecyclerView is
     * gone after onDestroyView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new WeekCalendarAdapter(view.getContext(), this);
        linearLayoutManager = new LinearLayoutManager(view.getContext());
        binding.zrCalendarSwipeRefresh.setOnRefreshListener(this);
        binding.zrCalendarWeekView.setLayoutManager(linearLayoutManager);
        binding.zrCalendarWeekView.setAdapter(adapter);
        // An empty list means nothing has loaded, so the current window is requested; otherwise
        // the retained list is shown as is. A window that loaded with no slots also counts as
        // empty and is requested again.
        if (shifts.isEmpty()) {
            fetch(topFetchOffset, bottomFetchOffset);
        } else {
            render();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network callbacks, which check binding, leave the destroyed view
        // alone.
        binding = null;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // The offset moves before the request, so the error handler can undo it and render
            // uses the widened window.
            topFetchOffset -= FETCH_INCREMENT_WEEKS;
            fetchType = TYPE_TOP_FETCH;
            // Passing the new top offset for both ends requests only the new weeks: with
            // topFetchOffset -3 the range runs from baseStart minus 3 weeks to baseEnd minus 3
            // weeks, the Sunday just before the old start.
            fetch(topFetchOffset, topFetchOffset);
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            bottomFetchOffset += FETCH_INCREMENT_WEEKS;
            fetchType = TYPE_BOTTOM_FETCH;
            // Likewise, on the first bottom pull, offset 3 asks for baseStart plus 3 weeks, the
            // Monday right after the old baseEnd, through baseEnd plus 3 weeks.
            fetch(bottomFetchOffset, bottomFetchOffset);
        }
    }

    /**
     * Opens the detail screen for the tapped slot's shift id, setting openShiftOverride true only
     * when the slot status is OPEN; the nav controller is found through the hosting activity's
     * nav_host_fragment.
     */
    @Override
    public void onShiftRowClicked(CalendarShiftSlot shift) {
        MainFragmentDirections.MainToNewShiftDetail action =
                MainFragmentDirections.mainToNewShiftDetail(shift.getShift_id());
        action.setOpenShiftOverride(shift.getStatus() == CalendarShiftStatus.OPEN);
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(action);
    }

    @Override
    protected void onPushNotification(PushData data) {
        // Reloads only while attached to an activity, since fetch builds its progress dialog from
        // getContext().
        if (getActivity() != null) {
            shouldClear = true;
            fetch(topFetchOffset, bottomFetchOffset);
        }
    }

    /**
     * The parameters shadow the offset fields, so the range comes from the arguments while the
     * error handler writes the fields through this. Each call shows its own progress dialog, sends
     * both ends as ISO dates (yyyy-MM-dd) and passes success to onResponse.
     */
    private void fetch(int topFetchOffset, int bottomFetchOffset) {
        LocalDate startDate = baseStart.plusWeeks(topFetchOffset);
        LocalDate endDate = baseEnd.plusWeeks(bottomFetchOffset);

        ProgressDialog dialog = CommonUtils.showProgressDialog(getContext());
        networkApi.calendar(new CalendarRequest(
                DateTimeFormatter.ISO_DATE.format(startDate),
                DateTimeFormatter.ISO_DATE.format(endDate)))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal; the view may be gone by then,
                    // so the spinner is stopped only while binding exists, but the dialog is
                    // dismissed either way.
                    if (this.binding != null) {
                        binding.zrCalendarSwipeRefresh.setRefreshing(false);
                    }
                    dialog.dismiss();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(this::onResponse,
                        error -> {
                            // A failed page narrows the window back; a failed reload keeps the list.
                            if (fetchType == TYPE_TOP_FETCH) {
                                // Undoes the offset step made in onRefresh, so the adapter's
                                // window matches what has loaded and a later pull requests the
                                // same weeks again.
                                this.topFetchOffset += FETCH_INCREMENT_WEEKS;
                            } else if (fetchType == TYPE_BOTTOM_FETCH) {
                                this.bottomFetchOffset -= FETCH_INCREMENT_WEEKS;
                            } else {
                                // A failed full reload keeps the old list, and clearing the flag
                                // stops a later page response from wiping it.
                                shouldClear = false;
                            }
                            fetchType = TYPE_NO_FETCH;
                            // The error text is shown only while a view exists to host the
                            // snackbar.
                            if (getView() != null) {
                                CommonUtils.showSnackBar(getView(),
                                        error.toString());
                            }
                        });
    }

    /**
     * Appends completed, then unassigned, then upcoming slots; a response without data leaves the
     * list and screen unchanged.
     */
    private void onResponse(CalendarResponse response) {
        if (response.getData() != null) {
            // The flag is cleared once used, so only the first response after a reload replaces
            // the list.
            if (shouldClear) {
                shouldClear = false;
                shifts.clear();
            }
            shifts.addAll(response.getData().getCompleted());
            shifts.addAll(response.getData().getUnassigned());
            shifts.addAll(response.getData().getUpcoming());
            render();
        }
    }

    private void render() {
        // Responses can arrive before the view exists or after it is destroyed; the retained list
        // is then shown by onViewCreated.
        if (adapter == null || binding == null) {
            return;
        }

        // The adapter gets the whole list plus the current window bounds, which also cover weeks
        // that returned no slots.
        adapter.setData(shifts,
                baseStart.plusWeeks(topFetchOffset),
                baseEnd.plusWeeks(bottomFetchOffset));
        // After a bottom page the list scrolls to its last row, bringing the newly added weeks
        // into view.
        if (fetchType == TYPE_BOTTOM_FETCH && adapter.getItemCount() > 0) {
            binding.zrCalendarWeekView.scrollToPosition(adapter.getItemCount() - 1);
        }
        // Reset here so that later reloads do not scroll to the end.
        fetchType = TYPE_NO_FETCH;
    }
}
