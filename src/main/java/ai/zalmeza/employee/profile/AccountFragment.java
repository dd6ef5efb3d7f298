/*
 * Shows the signed-in user's account page: personal details, a marker per available workday,
 * active time off, an admin switch, and buttons to log out, edit the profile, manage workdays,
 * request time off and open help. getAccountDetails does every refresh; it fetches the account
 * summary, fills the views, and rebuilds typeMap and leaveList, which the request button and list
 * clicks read later. Refreshes run when the view is created, when the activity is created, on push
 * notifications and on Profile refresh events. Network results are handled on the main thread and
 * disposed with the fragment lifecycle via AutoDispose. Since binding is null after onDestroyView,
 * callbacks check it before touching views.
 */
package ai.zalmeza.employee.profile;

import static ai.zalmeza.employee.util.CommonUtils.showProgressDialog;
import static ai.zalmeza.employee.util.CommonUtils.showSnackBar;
import static ai.zalmeza.employee.util.CommonUtils.showSnackbar;
import static com.uber.autodispose.AutoDispose.autoDisposable;
import static com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from;

import ai.zalmeza.employee.MainFragmentDirections;
import ai.zalmeza.employee.R;
import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushData;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.components.ZiraBottomSheetFragment;
import ai.zalmeza.employee.databinding.FragmentAccountBinding;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.network.AccountPageSummaryResponse;
import ai.zalmeza.employee.network.Leave;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.getstream.chat.android.client.ChatClient;
import io.intercom.android.sdk.Intercom;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.UninitializedPropertyAccessException;

public class AccountFragment extends BaseFragment implements TimeOffAdapter.ClickListner {

    /**
     * Each injected field is package-private, so the members injector in this package can assign
     * it directly.
     */
    @Inject
    ValueCoderSessionManagement session;
    @Inject
    NetworkApi networkApi;
    @Inject
    ZiraAnalytics analytics;
    @Inject
    AdminManager adminManager;
    @Inject
    PushTokenManager pushTokenManager;
    @Inject
    DataUpdateNotifier dataUpdateNotifier;

    /**
     * Order sets the order in which the workday markers are updated; every entry needs a matching
     * case in the switch in getAccountDetails.
     */
    static final String[] workdayList = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    private FragmentAccountBinding binding;
    /**
     * Owned by this fragment and passed to the adapter by reference, so itemClicked positions
     * index the same list the adapter shows.
     */
    private final List<Leave> leaveList = new ArrayList<>();
    private final TimeOffAdapter timeOffAdapter = new TimeOffAdapter();

    /**
     * Maps each time-off type's display text to its value; it is sent to TimeOffActivity, so it is
     * empty until the first successful fetch.
     */
    private final Map<String, String> typeMap = new HashMap<>();
    /**
     * Optional; when set, it gets the avatar URL after each fetch, or null when the fetch fails.
     */
    private AvatarUrlListener avatarUrlListener;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    public void setAvatarUrlListener(AvatarUrlListener avatarUrlListener) {
        this.avatarUrlListener = avatarUrlListener;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ((ZiraApplication) activity.getApplication()).component().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ZiraApplication) getActivity().getApplication()).component().inject(this);
        // Subscribed in onCreate, so AutoDispose ends it at onDestroy; each Profile refresh event
        // triggers a new fetch on the main thread.
        dataUpdateNotifier
                .refreshObservable(DataUpdateNotifier.RefreshType.Profile)
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable(from(this)))
                .subscribe(unit -> getAccountDetails());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAccountDetails();
        // Fills the version_info string resource with fixed arguments, so this text changes only
        // when these literals do.
        String versionInfo = getString(
                R.string.version_info,
                "1.2.28",
                118,
                "release"
        );
        binding.zrTvVersionBuildInfo.setText(versionInfo);
        // The admin section is shown only for admins; the switch starts from the stored admin
        // mode.
        binding.zrAdminSettingsContainer.setVisibility(adminManager.isAdmin() ? View.VISIBLE : View.GONE);
        binding.zrAdminSwitch.setChecked(adminManager.adminMode());
        binding.zrLogOutButton.setOnClickListener(v -> logout());
        binding.zrEditPersonalInfoButton.setOnClickListener(clickedView -> startActivity(new Intent(getContext(), EditProfileActivity.class)));
        binding.zrManageWorkdaysButton.setOnClickListener(clickedView -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(MainFragmentDirections.mainToTimePreferences()));
        binding.zrRequestNewButton.setOnClickListener(clickedView -> {
            Intent intent = new Intent(getContext(), TimeOffActivity.class);
            // HashMap is Serializable, so the cast succeeds and the receiver gets the type map as
            // it was at click time.
            intent.putExtra("typeMap", (Serializable) typeMap);
            startActivity(intent);
        });
        binding.zrGetHelpButton.setOnClickListener(v13 -> Intercom.client().displayMessenger());
        binding.zrAdminSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> adminManager.setAdminMode(isChecked));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks for window insets again now that the view exists.
        if (getView() != null)
            ViewCompat.requestApplyInsets(getView());
        getAccountDetails();
    }

    @Override
    protected void onPushNotification(@NonNull PushData data) {
        super.onPushNotification(data);
        getAccountDetails();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; async callbacks that outlive the view see null and return early.
        binding = null;
    }

    private void getAccountDetails() {
        // Each call shows its own progress dialog, which doFinally dismisses on success, error or
        // disposal.
        ProgressDialog progressDialog = showProgressDialog(getActivity());
        networkApi.accountPageSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(autoDisposable(from(this)))
                .subscribe(accountPageSummaryResponse -> {
                    if (accountPageSummaryResponse.getData() != null) {
                        // The listener is called before the binding check, so it still gets the
                        // URL when the view is already gone.
                        if (avatarUrlListener != null)
                            avatarUrlListener.onAvatarUrl(accountPageSummaryResponse.getData().getPersonal_info().getAvatar_url());
                        if (binding == null) return;
                        binding.zrManageWorkdaysButton.setEnabled(true);
                        binding.zrRequestNewButton.setEnabled(true);
                        binding.zrEditPersonalInfoButton.setEnabled(true);
                        // The time-off section is hidden entirely when the settings flag is false.
                        binding.zrTimeOffContainer.setVisibility(
                                accountPageSummaryResponse.getData().getSettings().getTime_off_enabled() ? View.VISIBLE : View.GONE
                        );
                        binding.zrPersonalInfoName.setText(accountPageSummaryResponse.getData().getPersonal_info().getName());
                        binding.zrPersonalInfoPhone.setText(accountPageSummaryResponse.getData().getPersonal_info().getPhone());
                        // Email comes from the local session, not from the response.
                        binding.zrPersonalInfoEmail.setText(session.getUserEmail());
                        // Each fixed day name picks its marker view; for available_days
                        // ["Monday","Friday"], those two markers become VISIBLE and the other five
                        // INVISIBLE.
                        for (String workday : workdayList) {
                            ImageView tintImageView;
                            switch (workday) {
                                case "Monday":
                                    tintImageView = binding.zrTimePreferencesWeekday.timePreferencesWeekdayAvailableMonday;
                                    break;
                                case "Tuesday":
                                    tintImageView = binding.zrTimePreferencesWeekday.timePreferencesWeekdayAvailableTuesday;
                                    break;
                                case "Wednesday":
                                    tintImageView = binding.zrTimePreferencesWeekday.timePreferencesWeekdayAvailableWednesday;
                                    break;
                                case "Thursday":
                                    tintImageView = binding.zrTimePreferencesWeekday.timePreferencesWeekdayAvailableThursday;
                                    break;
                                case "Friday":
                                    tintImageView = binding.zrTimePreferencesWeekday.timePreferencesWeekdayAvailableFriday;
                                    break;
                                case "Saturday":
                                    tintImageView = binding.zrTimePreferencesWeekday.timePreferencesWeekdayAvailableSaturday;
                                    break;
                                case "Sunday":
                                    tintImageView = binding.zrTimePreferencesWeekday.timePreferencesWeekdayAvailableSunday;
                                    break;
                                default:
                                    // Reachable only if workdayList holds a name without a case
                                    // here.
                                    throw new IllegalStateException("There are no workdays in response");
                            }
                            if (accountPageSummaryResponse.getData().getAvailable_days().contains(workday)) {
                                tintImageView.setVisibility(View.VISIBLE);
                            } else {
                                // INVISIBLE rather than GONE keeps each marker's space, so the
                                // week row keeps its layout.
                                tintImageView.setVisibility(View.INVISIBLE);
                            }
                        }
                        // Cleared first so types missing from the new response do not linger; a
                        // repeated display name keeps the last value.
                        typeMap.clear();
                        for (AccountPageSummaryResponse.Data.TimeOffV2.Type type : accountPageSummaryResponse.getData().getTime_offs_v2().getTypes()) {
                            typeMap.put(type.getDisplay(), type.getValue());
                        }
                        // Refilled in place instead of replaced, so the adapter and itemClicked
                        // keep sharing one list.
                        leaveList.clear();
                        leaveList.addAll(accountPageSummaryResponse.getData().getTime_offs_v2().getActive_time_offs());
                        // The empty-state description shows only when there are no active time
                        // offs.
                        binding.zrAccountTimeOffDescription.setVisibility(leaveList.size() == 0 ? View.VISIBLE : View.GONE);
                        // A new layout manager and the adapter are set on every successful
                        // refresh, and the adapter is told the whole data set changed.
                        binding.zrTimeOffList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        timeOffAdapter.setClickListner(this);
                        binding.zrTimeOffList.setAdapter(timeOffAdapter);
                        timeOffAdapter.setTimeOffLeave(leaveList);
                        timeOffAdapter.notifyDataSetChanged();
                    } else {
                        // A response without data is treated as an error and its message is shown.
                        showSnackbar(getView(), accountPageSummaryResponse.getError().getMessage());
                    }
                }, throwable -> {
                    // On failure the listener gets null and the three action buttons are disabled
                    // until a later fetch succeeds.
                    if (avatarUrlListener != null) {
                        avatarUrlListener.onAvatarUrl(null);
                    }
                    if (binding == null) return;
                    binding.zrManageWorkdaysButton.setEnabled(false);
                    binding.zrRequestNewButton.setEnabled(false);
                    binding.zrEditPersonalInfoButton.setEnabled(false);
                    showSnackBar(getView(), throwable.getMessage());
                });
    }

    private void logout() {
        ProgressDialog progressDialog = showProgressDialog(getActivity());
        // The chat device is removed only when a push token exists; if reaching the chat client
        // throws UninitializedPropertyAccessException, this step is skipped and logout continues.
        if (pushTokenManager.pushToken() != null) {
            try {
                ChatClient client = ChatClient.instance();
                client.deleteDevice(pushTokenManager.pushToken()).enqueue();
                client.disconnect();
            } catch (UninitializedPropertyAccessException ignored) {}
        }
        // The push token is deleted first, then the server logout runs through flatMap; doFinally
        // dismisses the dialog and navigates to the landing screen whether these succeed, fail or
        // are disposed.
        pushTokenManager
                .deleteToken()
                .flatMap(unit -> networkApi.logout())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progressDialog.dismiss();
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(MainFragmentDirections.mainToLanding());
                })
                .as(autoDisposable(from(this)))
                .subscribe(response -> {
                    // Logout is tracked only when the server call succeeds.
                    analytics.track(ZiraAnalytics.Event.LOG_OUT);
                    if (response.getData() != null)
                        showSnackbar(getView(), response.getData().getMessage());
                }, throwable -> showSnackBar(getView(), throwable.getMessage()));
    }

    /**
     * Deletes one leave on the server and, on success, refetches the whole account summary so the
     * list and empty state update.
     */
    private void cancelLeave(String leaveId) {
        ProgressDialog progressDialog = showProgressDialog(getActivity());
        networkApi
                .deleteLeave(leaveId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(autoDisposable(from(this)))
                .subscribe(deleteLeaveResponse -> {
                    if (deleteLeaveResponse.getData() != null) {
                        getAccountDetails();
                        showSnackbar(getView(), deleteLeaveResponse.getData().getMessage());
                    } else {
                        showSnackbar(getView(), deleteLeaveResponse.getError().getMessage());
                    }
                }, throwable -> showSnackBar(getView(), throwable.getMessage()));
    }

    @Override
    public void itemClicked(View view, int position) {
        // Reads the id at tap time, so position must still be valid in leaveList.
        String leaveId = leaveList.get(position).getLeave_id();
        ZiraBottomSheetFragment ziraBottomSheetFragment = ZiraBottomSheetFragment.alertDialog(
                R.string.are_you_sure_you_want_to_cancel_your_time_off,
                R.string.zr__confirm,
                R.string.zr__cancel
        );
        ziraBottomSheetFragment
                .setPositiveButton((view2, which) -> {
                    // The leave id is taken from leaveList when the sheet opens, not when the
                    // user confirms.
                    cancelLeave(leaveId);
                    ziraBottomSheetFragment.dismiss();
                })
                .setNegativeButton((view1, which) -> ziraBottomSheetFragment.dismiss())
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void itemLongClick(View view, int position) {
        // Long clicks on time-off items are ignored.
    }

    /**
     * Receives the avatar URL from each fetch, or null after a failed fetch.
     */
    interface AvatarUrlListener {
        void onAvatarUrl(@Nullable String avatarUrl);
    }
}
