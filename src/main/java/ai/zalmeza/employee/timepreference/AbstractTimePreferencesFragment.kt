/*
 * Keeps seven day slots in memory, indexed by the weekday selector's selected index; the two grids
 * show only the selected day. Grid edits are copied into that day's arrays. showDay pushes a day
 * back into the grids when the selection or the loaded data changes. After each change the
 * selector's configured flags are recomputed from the available hours. Injection runs in onAttach,
 * before any view exists. Both requests are observed on the main thread and disposed with the view
 * lifecycle.
 */
package ai.zalmeza.employee.timepreference

import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.databinding.FragmentTimePreferencesBinding
import ai.zalmeza.employee.databinding.TimePreferencesBinding
import ai.zalmeza.employee.foundation.BaseFragment
import ai.zalmeza.employee.foundation.DataUpdateNotifier
import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.network.TimePreferences
import ai.zalmeza.employee.util.CommonUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.DayOfWeek
import javax.inject.Inject

/**
 * Edits the weekly availability: the weekday selector picks a day, the two grids show and change
 * its available and preferred hours. Save sends all seven days (set_preferences); subclasses
 * decide where to go after saving or cancelling.
 */
abstract class AbstractTimePreferencesFragment : BaseFragment(),
    TimePreferencesView.Listener, TimePreferencesWeekdaySelector.Listener {

    @Inject
    lateinit var dataUpdateNotifier: DataUpdateNotifier

    @Inject
    lateinit var networkApi: NetworkApi

    private lateinit var binding: FragmentTimePreferencesBinding
    /**
     * A second binding over the same included view; it gives access to the two grids inside it.
     */
    private lateinit var grids: TimePreferencesBinding

    /**
     * Monday first; starts empty until get_preferences answers.
     */
    private var days: List<TimePreferences.DaySlot> = List(7) {
        // List(7) runs this lambda once per day, so each day gets its own all-false arrays of
        // TimePreferences.HOURS entries, not a shared pair.
        TimePreferences.DaySlot(BooleanArray(TimePreferences.HOURS), BooleanArray(TimePreferences.HOURS))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimePreferencesBinding.inflate(inflater, container, false)
        grids = TimePreferencesBinding.bind(binding.timePreferencesView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timePreferencesView.listener = this
        binding.timePreferencesWeekdaySelector.listener = this
        binding.timePreferencesSaveButton.setOnClickListener { save() }
        binding.timePreferencesCancelButton.setOnClickListener { onCanceled() }
        // Shows the empty placeholder day at once, so the grids match days before the load
        // answers.
        showDay()

        networkApi.getTimePreferences()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe({ response ->
                val loaded = response.data?.days
                // A list of any other size is handled like a failure, because the selector's index
                // is used directly on days. If there is no error message either, nothing is shown.
                if (loaded != null && loaded.size == 7) {
                    // Replaces the whole list, so edits made before the answer arrived are lost.
                    days = loaded
                    showDay()
                } else {
                    CommonUtils.showSnackbar(view, response.error?.message)
                }
            }, { CommonUtils.showSnackBar(view, it.message) })
    }

    override fun onDaySelected(view: TimePreferencesWeekdaySelector, selectedDay: DayOfWeek) {
        showDay()
    }

    /**
     * The grids changed: keep their cells as the selected day's hours.
     */
    override fun onSelectionUpdated(view: TimePreferencesView) {
        val day = days[binding.timePreferencesWeekdaySelector.selected]
        // copyInto fills the existing arrays, so the DaySlot objects in days, which save sends,
        // carry the change.
        grids.timePreferencesAvailableGrid.committed.copyInto(day.available)
        grids.timePreferencesPreferredGrid.committed.copyInto(day.preferred)
        binding.timePreferencesWeekdaySelector.configured = configuredDays()
    }

    private fun showDay() {
        val day = days[binding.timePreferencesWeekdaySelector.selected]
        grids.timePreferencesAvailableGrid.apply(day.available)
        grids.timePreferencesPreferredGrid.apply(day.preferred)
        binding.timePreferencesWeekdaySelector.configured = configuredDays()
    }

    /**
     * A day counts as configured only if some available hour is set. For example, a Tuesday with
     * only preferred hours gives false at index 1.
     */
    private fun configuredDays() = BooleanArray(7) { days[it].available.any { hour -> hour } }

    private fun save() {
        val progressDialog = CommonUtils.showProgressDialog(context)
        // Sends all seven days, including ones not touched in this session.
        networkApi.setTimePreference(TimePreferences(days))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressDialog.dismiss() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe({ response ->
                if (response.data != null) {
                    // The account page shows the workdays, so it reloads.
                    dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Profile)
                    // Called only after a successful answer; on failure the screen stays, with the
                    // edits kept in days.
                    onTimePreferencesSaved()
                } else {
                    CommonUtils.showSnackbar(view, response.error?.message)
                }
            }, { CommonUtils.showSnackBar(view, it.message) })
    }

    /**
     * Where to go after a successful save; each subclass decides.
     */
    abstract fun onTimePreferencesSaved()

    /**
     * Wired to the cancel button; nothing is sent.
     */
    abstract fun onCanceled()
}
