/*
 * Drives the employee home dashboard. It requests the dashboard for the device's current date and
 * time zone, caches the returned shifts and unscheduled-start options in fields, and renders them
 * into a RecyclerView or an empty state. Resume, pull-to-refresh, push notifications and Shift
 * refresh events from the DataUpdateNotifier all lead into fetchData. Starting an unscheduled
 * shift walks a chain of bottom sheets: store, then role, then an optional job code. When the
 * store enables it, a geofence check runs after the role is chosen. The chain ends in a create
 * request, followed by a job-code start request when a job was picked.
 */
package ai.zalmeza.employee.home;

import ai.zalmeza.employee.MainFragmentDirections;
import ai.zalmeza.employee.R;
import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushData;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.components.ZiraBottomSheetFragment;
import ai.zalmeza.employee.databinding.FragmentHomeBinding;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.CreateUnscheduledRequest;
import ai.zalmeza.employee.network.DashboardRequest;
import ai.zalmeza.employee.network.DashboardResponse;
import ai.zalmeza.employee.network.JobCodeRequest;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.network.ShiftDetail;
import ai.zalmeza.employee.shift.GeofenceController;
import ai.zalmeza.employee.util.CommonUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Zira Home.
 */
public class HomeFragment extends BaseFragment {

  /**
   * One adapter instance kept for the fragment's whole life, so it survives view recreation and is
   * re-attached to the RecyclerView on every renderShift.
   */
  private final DashboardShiftRowAdapter shiftRowAdapter = new DashboardShiftRowAdapter();
  /**
   * Shared Moshi instance: updateReferral uses it to parse the referral JSON into a map, and
   * fetchData uses it to serialize each unscheduled button for offline storage.
   */
  private final Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
  /**
   * Injected in onAttach, so these are usable from onCreate onwards but not in the constructor.
   */
  @Inject ZiraAnalytics analytics;
  @Inject FirebaseRemoteConfig remoteConfig;
  @Inject SessionStore sessionStore;
  @Inject DataUpdateNotifier dataUpdateNotifier;
  @Inject NetworkApi networkApi;
  @Inject FlutterSharedPreferencesManager flutterSharedPreferencesManager;

  /**
   * Non-null only between onCreateView and onDestroyView; async callbacks that touch the view
   * check it for null first.
   */
  FragmentHomeBinding binding;
  /**
   * Boxed so that null means no remote config value has been parsed yet, which hides the referral
   * banner.
   */
  private Boolean referralEnabled;
  private String referralTitle;
  private String referralUrl;
  private String referralColor;
  /**
   * Last successful dashboard payload; showEmptyState reads the user's name from it even after a
   * later failed fetch, because failures never clear these fields.
   */
  private DashboardResponse.Data data;
  /**
   * Used only as a null check in onResume to choose between refetching and re-rendering from
   * cache.
   */
  private DashboardResponse.Data.SlotShift shift;
  private DashboardResponse.Data.UnscheduledInfo unscheduledShift;
  /**
   * Order matters: store, role and job indexes chosen in dialogs are looked up in this list at the
   * moment the selection fires.
   */
  private List<DashboardResponse.Data.UnscheduledButtons> unscheduledButtonsList;
  private List<ShiftDetail> displayedShiftList;
  /**
   * Holds only the latest geofence check subscription; it is disposed manually in onDestroyView,
   * unlike the other calls, which use AutoDispose.
   */
  private Disposable createUnscheduledDisposable;
  private GeofenceController geofenceController;
  private RxPermissions rxPermissions;

  public HomeFragment() {
    // Needed by Android API.
  }

  /**
   * Factory kept alongside the no-arg constructor so the fragment can be recreated by the
   * framework without arguments.
   */
  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Injection runs here, before onCreate, because onCreate subscribes through the injected
    // dataUpdateNotifier.
    super.onAttach(context);
    ((ZiraApplication) context.getApplicationContext()).component().inject(this);
    // RxPermissions is bound to this fragment, and the geofence controller uses it to request
    // location permission while checking position.
    rxPermissions = new RxPermissions(this);
    geofenceController = new GeofenceController(this, rxPermissions);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Any Shift refresh event triggers a full refetch; because the subscription starts in
    // onCreate, AutoDispose ends it at the matching onDestroy, so it outlives individual views.
    dataUpdateNotifier.refreshObservable(DataUpdateNotifier.RefreshType.Shift)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(__ -> fetchData());
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Inflated without attaching to the container; the fragment framework adds the returned root
    // itself.
    binding = FragmentHomeBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    // Pull-to-refresh reuses the same fetch path, which also turns the spinner on and off.
    binding.zrPageSwipeRefresh.setOnRefreshListener(this::fetchData);

    // The referral fields are filled by updateReferral inside fetchData, so what is read here
    // reflects the last fetch before this view was created; the banner is not reconfigured when a
    // later fetch changes them.
    if (referralEnabled != null && referralEnabled) {
      binding.referralLink.setVisibility(View.VISIBLE);
      binding.referralLink.setBackgroundColor(Color.parseColor(referralColor));
      binding.referralTitle.setText(referralTitle);
      binding.referralLink.setOnClickListener(
          __ -> {
            Intent browserIntent = new Intent();
            browserIntent.setData(Uri.parse(referralUrl));
            browserIntent.setAction(Intent.ACTION_VIEW);
            // The URL is opened with a plain ACTION_VIEW intent, so any app that handles the URI
            // may receive it.
            getContext().startActivity(browserIntent);
          });
    } else {
      binding.referralLink.setVisibility(View.GONE);
    }

    // These three lists are created once per view and shared by the row click listener, the store
    // dialog and the role and job dialogs; each step clears and refills them before showing its
    // sheet.
    ArrayList<String> sheetStoreNames = new ArrayList<>();
    ArrayList<String> sheetJobNames = new ArrayList<>();
    ArrayList<String> sheetRoleNames = new ArrayList<>();

    // Tapping a regular shift row opens its detail screen; the adapter position is used directly
    // as an index into displayedShiftList.
    shiftRowAdapter.setOnDisplayedItemClickListener((v, position) -> {
      // NO_POSITION arrives when the row is no longer bound, such as during a layout change, so
      // the tap is ignored.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      MainFragmentDirections.MainToNewShiftDetail action =
              MainFragmentDirections.mainToNewShiftDetail(
                      displayedShiftList.get(position).getShift_id());
      Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(action);
    });

    // Tapping an unscheduled-start row skips the store sheet and goes straight to the role sheet
    // for that store, using position as the index into unscheduledButtonsList.
    shiftRowAdapter.setOnUnscheduledItemClickListener((v, position) -> {
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      sheetRoleNames.clear();
      sheetJobNames.clear();
      for (DashboardResponse.Data.UnscheduledButtons.RoleInfo roleInfo :
              unscheduledButtonsList.get(position).getRoles()) {
        sheetRoleNames.add(roleInfo.getRole_name());
      }
      for (DashboardResponse.Data.UnscheduledButtons.AllJobInfo allJobInfo :
              unscheduledButtonsList.get(position).getJob_codes()) {
        // Each job label combines name and code; a job named Cashier with code C1 is shown as
        // Cashier (C1).
        sheetJobNames.add(allJobInfo.getName() + " (" + allJobInfo.getCode() + ")");
      }
      // A store with no roles cannot start a shift, so a toast replaces the role sheet.
      if (sheetRoleNames.isEmpty()) {
        Toast.makeText(requireContext(),
                "You haven't been assigned any roles in this store!", Toast.LENGTH_SHORT).show();
      } else {
        buildRoleDialog(sheetRoleNames, sheetJobNames, position).show(
                getChildFragmentManager(), null);
      }
    });

    binding.zrDashboardStartAnotherShiftButton.setOnClickListener(__ -> {
      // The store sheet is only offered when at least one store allows an unscheduled start.
      if (unscheduledButtonsList != null && !unscheduledButtonsList.isEmpty()) {
        buildStoreDialog(sheetStoreNames, sheetRoleNames, sheetJobNames)
                .show(getChildFragmentManager(), null);
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // When a current shift is already cached, the view is redrawn from fields without a network
    // call; otherwise, including when the server returned no current shift, every resume
    // refetches.
    if (this.shift == null) {
      fetchData();
    } else {
      renderShift();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding here is what lets later async callbacks detect that the view is gone.
    binding = null;
    // Ends any geofence check still running, so its result handler cannot show dialogs or
    // snackbars for a destroyed view.
    if (createUnscheduledDisposable != null) {
      createUnscheduledDisposable.dispose();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  protected void onPushNotification(@NonNull PushData data) {
    // The push payload is ignored; any push simply reloads the dashboard.
    fetchData();
  }

  /**
   * Reads the referral campaign from Firebase Remote Config as a JSON object and copies its
   * enabled, title, url and background_color entries into fields.
   */
  private void updateReferral() {

    // Builds the type Map<String, Object> so Moshi decodes the JSON into a generic map rather than
    // a specific class.
    ParameterizedType parameterizedType = Types.newParameterizedType(Map.class, String.class,
            Object.class);
    JsonAdapter<Map<String, Object>> mapJsonAdapter = moshi.adapter(parameterizedType);

    if (remoteConfig != null
            && remoteConfig.getValue("nov_2020_employee_referral_campaign") != null) {
      String json = remoteConfig.getValue("nov_2020_employee_referral_campaign").asString();

      // An empty string means the key has no value, so parsing is skipped and the previous
      // referral fields are kept.
      if (!TextUtils.isEmpty(json)) {
        try {
          Map<String, Object> map = mapJsonAdapter.fromJson(json);

          if (map != null) {
            // The map values are cast straight to Boolean and String, so the remote JSON must use
            // a JSON boolean for enabled and strings for the other three keys.
            referralEnabled = (Boolean) map.get("enabled");
            referralTitle = (String) map.get("title");
            referralUrl = (String) map.get("url");
            referralColor = (String) map.get("background_color");
          }
        } catch (IOException e) {
          // Malformed JSON is reported to Crashlytics and otherwise ignored, leaving any earlier
          // referral values in place.
          FirebaseCrashlytics.getInstance().recordException(e);
        }
      }
    }
  }

  /**
   * Fills the shared store-name list in unscheduledButtonsList order and returns a selection sheet
   * whose choice opens the role sheet for that store.
   */
  private ZiraBottomSheetFragment buildStoreDialog(ArrayList<String> sheetStoreNames,
                                                   ArrayList<String> sheetRoleNames,
                                                   ArrayList<String> sheetJobNames) {
    // The list is reused between taps, so it is cleared first to avoid appending the stores a
    // second time.
    sheetStoreNames.clear();
    for (DashboardResponse.Data.UnscheduledButtons unscheduledButtons : unscheduledButtonsList) {
      sheetStoreNames.add(unscheduledButtons.getStore_name());
    }
    ZiraBottomSheetFragment storeSelectionDialog =
            ZiraBottomSheetFragment.selectionDialog(R.string.zr__select_store, sheetStoreNames);
    // The index received here is a position in sheetStoreNames, which matches
    // unscheduledButtonsList because the names were added in that order.
    storeSelectionDialog.setSelectionListener((view, index) -> {
      sheetRoleNames.clear();
      sheetJobNames.clear();
      for (DashboardResponse.Data.UnscheduledButtons.RoleInfo roleInfo :
              unscheduledButtonsList.get(index).getRoles()) {
        sheetRoleNames.add(roleInfo.getRole_name());
      }
      for (DashboardResponse.Data.UnscheduledButtons.AllJobInfo allJobInfo :
              unscheduledButtonsList.get(index).getJob_codes()) {
        sheetJobNames.add(allJobInfo.getName() + " (" + allJobInfo.getCode() + ")");
      }
      if (sheetRoleNames.isEmpty()) {
        Toast.makeText(requireContext(),
                "You haven't been assigned any roles in this store!", Toast.LENGTH_SHORT).show();
      } else {
        buildRoleDialog(sheetRoleNames, sheetJobNames, index).show(getChildFragmentManager(), null);
      }

      // The store sheet is dismissed after the role sheet is shown, so the next sheet is queued
      // before this one closes.
      storeSelectionDialog.dismiss();
    });
    return storeSelectionDialog;
  }

  /**
   * Builds the role sheet for one store; the chosen role either goes straight to a create request
   * or opens the job sheet, with a geofence check first when the store has it enabled.
   */
  private ZiraBottomSheetFragment buildRoleDialog(ArrayList<String> sheetRoleNames,
                                                  ArrayList<String> sheetJobNames,
                                                  int unscheduledButtonPosition) {
    DashboardResponse.Data.UnscheduledButtons unscheduledButtons =
            unscheduledButtonsList.get(unscheduledButtonPosition);
    // Geofence settings are captured when the sheet is built, not when a role is picked.
    Boolean geofenceEnabled = unscheduledButtons.getGeofence_enabled();
    List<ShiftDetail.Geofence> coordinateList = unscheduledButtons.getCoordinates();

    ZiraBottomSheetFragment roleSelectionDialog =
            ZiraBottomSheetFragment.selectionDialog(R.string.zr__select_role, sheetRoleNames);
    // Role index matches getRoles order because sheetRoleNames was filled by iterating getRoles.
    roleSelectionDialog.setSelectionListener((view1, index) -> {
      if (!geofenceEnabled) {
        // With no job codes, the request is made right away with no location attached; otherwise
        // the job sheet collects one first.
        if (sheetJobNames.isEmpty()) {
          makeCreateUnscheduledRequest(unscheduledShift.getUser_id(), unscheduledButtons.getStore_id(),
              unscheduledButtonsList.get(unscheduledButtonPosition).getRoles().get(index).getRole_id(),
              Optional.absent());
        } else {
          buildJobDialog(sheetJobNames, unscheduledButtonPosition, index, Optional.absent())
                  .show(getChildFragmentManager(), null);
        }
      } else {
        // A blocking progress dialog covers the location check and is dismissed in doFinally on
        // success, error or disposal.
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        // The subscription is kept in a field, rather than bound with AutoDispose, so
        // onDestroyView can cancel it.
        createUnscheduledDisposable =
                geofenceController.getGeoResultBasedOnGeofence(coordinateList)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(progressDialog::dismiss)
                        .subscribe(result -> {
                          switch (result) {
                            // Only a confirmed location lets the flow continue, and the device
                            // location from the controller is forwarded so the server receives the
                            // coordinates.
                            case RIGHT_LOCATION:
                              if (sheetJobNames.isEmpty()) {
                                makeCreateUnscheduledRequest(unscheduledShift.getUser_id(),
                                    unscheduledButtons.getStore_id(),
                                    unscheduledButtonsList.get(
                                        unscheduledButtonPosition).getRoles().get(index).getRole_id(),
                                    geofenceController.getLocation());
                              } else {
                                buildJobDialog(sheetJobNames, unscheduledButtonPosition, index,
                                    geofenceController.getLocation()).show(getChildFragmentManager(),
                                    null);
                              }
                              break;
                            case WRONG_LOCATION: {
                              String message =
                                  "You are not in the right location. Please try again from " +
                                      "your shift location.";

                              // Tries to enrich the message with distance and coordinates; if the
                              // location is absent, get throws and the catch keeps the generic
                              // message.
                              try {
                                float distance = geofenceController.getDistance();
                                double lat = geofenceController.getLocation().get().getLatitude();
                                double lng = geofenceController.getLocation().get().getLongitude();

                                analytics.trackGeofenceWrongLocation(sessionStore.userId(),
                                    lat, lng, distance);

                                // Locale.US forces a dot decimal separator; distance 152.347 with
                                // coordinates 12.3456789, 45.6789012 becomes D: 152.35, (12.3457,
                                // 45.6789).
                                message = String.format(Locale.US,
                                    "You are not in the right location. D: %.02f, " +
                                        "(%.04f, %.04f)",
                                    distance, lat, lng);
                              } catch (Exception e) {
                                // We couldn't get the distance. Fail quietly.
                              }

                              CommonUtils.showSnackbar(getView(), message);
                              break;
                            }
                            case FAILED_LOCATION:
                              CommonUtils.showSnackbar(
                                  getView(), R.string.zr__location_failed_message);
                              break;
                            case ERROR_LOCATION:
                              CommonUtils.showSnackbar(
                                      getView(), "Your location is not available");
                              break;
                            case PERMISSION_FAILED:
                              CommonUtils.showSnackbar(
                                  getView(), R.string.zr__check_in_location_request_denied_message);
                              break;
                            // Permission is permanently unavailable, so the user is sent to this
                            // app's settings page with a toast explaining why.
                            case WITHOUT_PERMISSION:
                              startActivity(new Intent(
                                  Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                  Uri.parse("package:ai.zalmeza.employee")));
                              Toast.makeText(getContext(),
                                  R.string
                                      .zr__check_out_enable_location_in_app_settings_message,
                                  Toast.LENGTH_LONG).show();
                              break;
                            // Location services are off, so the system location settings screen is
                            // opened instead.
                            case LOCATION_OFF:
                              startActivity(
                                  new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                              Toast.makeText(getContext().getApplicationContext(),
                                  R.string
                                      .zr__check_in_enable_location_in_app_settings_message,
                                  Toast.LENGTH_LONG).show();
                              break;
                          }
                        });
      }

      // The role sheet closes right after the selection is handled, while the location check or
      // the next sheet carries on.
      roleSelectionDialog.dismiss();
    });
    return roleSelectionDialog;
  }

  /**
   * Returns a job-code sheet whose choice asks for confirmation and then creates the shift and
   * starts the job; index is the role position and index1 is the job position within getJob_codes.
   */
  private ZiraBottomSheetFragment buildJobDialog(ArrayList<String> sheetJobNames,
                                                 int unscheduledButtonPosition,
                                                 int index,
                                                 Optional<Location> possibleLocation) {
    ZiraBottomSheetFragment jobSelectionDialog =
            ZiraBottomSheetFragment.selectionDialog(R.string.zr__select_job_code, sheetJobNames);
    jobSelectionDialog.setSelectionListener((view1, index1) -> {
      // The job sheet closes before the confirm dialog appears, so only one sheet is visible at a
      // time.
      jobSelectionDialog.dismiss();
      ZiraBottomSheetFragment confirmDialog =
              ZiraBottomSheetFragment.alertDialog(
                      R.string.zr__shift_detail_confirm_check_in_dialog_title,
                      R.string.zr__confirm,
                      R.string.zr__cancel);
      confirmDialog.setPositiveButton((v, which) -> {
        confirmDialog.dismiss();
        // The location gathered by the geofence check, or absent when there was none, is carried
        // through to the request.
        makeCreateUnscheduledRequestWithJobCode(unscheduledButtonPosition, index, index1,
            possibleLocation);
      }).setNegativeButton((v, which) -> confirmDialog.dismiss())
              .show(getChildFragmentManager(), null);
    });
    return jobSelectionDialog;
  }

  /**
   * Asks for confirmation, then creates an unscheduled shift for the given user, store and role,
   * attaching coordinates only when a location is present.
   */
  private void makeCreateUnscheduledRequest(@NonNull String userId, @NonNull String storeId,
                                            @NonNull String roleId,
                                            @NonNull Optional<Location> possibleLocation) {
    ZiraBottomSheetFragment confirmDialog =
            ZiraBottomSheetFragment.alertDialog(
                    R.string.zr__shift_detail_confirm_check_in_dialog_title,
                    R.string.zr__confirm,
                    R.string.zr__cancel);
    confirmDialog.setPositiveButton((v, which) -> {
      ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());

      // Stays null when no location is present, so the request is sent without coordinates.
      CreateUnscheduledRequest.Location requestLocation = null;

      if (possibleLocation.isPresent()) {
        Location location = possibleLocation.get();
        requestLocation =
            new CreateUnscheduledRequest.Location(
                location.getLatitude(), location.getLongitude());
      }

      networkApi
          .createUnscheduled(
              new CreateUnscheduledRequest(
                  userId, storeId, roleId, requestLocation))
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(progressDialog::dismiss)
          .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
          .subscribe(
              response -> {
                // On success, the confirm dialog is closed and the started-shift timer sheet is
                // shown; a response that carries an error leaves the confirm dialog open.
                if (response.getData() != null && response.getError() == null) {
                  confirmDialog.dismiss();
                  ZiraBottomSheetFragment.newTimerDialog(R.drawable.zr__shift_illustration_shaka,
                          R.string.zr__shift_detail_bottom_sheet_start_unscheduled_shift)
                          .show(getChildFragmentManager(), null);
                }
                // Listeners are notified and the dashboard is refetched after any response, failed
                // or not, so the rows reflect the server state.
                dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                fetchData();
              },
              e -> CommonUtils.showSnackBar(getView(), e.getMessage()));
    }).setNegativeButton((v, which) -> confirmDialog.dismiss())
            .show(getChildFragmentManager(), null);
  }

  /**
   * Two-step start: creates the unscheduled shift, then, using the new shift_id, sends a job-code
   * request with action start for the chosen job.
   */
  private void makeCreateUnscheduledRequestWithJobCode(int unscheduledButtonPosition,
                                                       int roleIndex,
                                                       int jobIndex,
                                                       @NonNull Optional<Location> possibleLocation) {
    // The progress dialog covers only the create call; makeJobCodeRequest shows its own for the
    // second call.
    ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());

    CreateUnscheduledRequest.Location requestLocation = null;

    if (possibleLocation.isPresent()) {
      Location location = possibleLocation.get();
      requestLocation =
          new CreateUnscheduledRequest.Location(
              location.getLatitude(), location.getLongitude());
    }
    // User id comes from the unscheduled info of the last fetch, while store, role and job are
    // looked up by the indexes chosen in the sheets.
    networkApi
        .createUnscheduled(
            new CreateUnscheduledRequest(
                unscheduledShift.getUser_id(),
                unscheduledButtonsList.get(unscheduledButtonPosition).getStore_id(),
                unscheduledButtonsList.get(unscheduledButtonPosition).getRoles()
                    .get(roleIndex).getRole_id(), requestLocation))
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(progressDialog::dismiss)
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(
            response -> {
              // The job-code call needs the id of the shift just created, so it can only run after
              // this response arrives.
              if (response.getData() != null && response.getError() == null) {
                makeJobCodeRequest(
                        response.getData().getShift_id(),
                        unscheduledButtonsList.get(unscheduledButtonPosition)
                                .getJob_codes().get(jobIndex).getJob_code_id(),
                        "start");
              } else {
                CommonUtils.showSnackbar(getView(), response.getError().getMessage());
              }
            },
            e -> CommonUtils.showSnackBar(getView(), e.getMessage()));
  }

  /**
   * Sends a job-code change for an existing shift; on success it shows the timer sheet, notifies
   * Shift listeners and reloads the dashboard.
   */
  private void makeJobCodeRequest(String shiftId, String jobCodeId, String action) {
    ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
    networkApi
        .jobCode(new JobCodeRequest(shiftId, jobCodeId, action, null))
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(progressDialog::dismiss)
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(
            response -> {
              // Success requires data with no error; anything else shows the server's error
              // message in a snackbar.
              if (response.getData() != null && response.getError() == null) {
                ZiraBottomSheetFragment.newTimerDialog(R.drawable.zr__shift_illustration_shaka,
                        R.string.zr__shift_detail_bottom_sheet_start_unscheduled_shift)
                        .show(getChildFragmentManager(), null);
                dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                fetchData();
              } else {
                CommonUtils.showSnackbar(getView(), response.getError().getMessage());
              }
            },
            e -> CommonUtils.showSnackBar(getView(), e.getMessage()));
  }

  /**
   * Loads the dashboard for the device's local date and default time zone, and refreshes the
   * referral settings alongside it.
   */
  private void fetchData() {
    // ISO_DATE on a LocalDate gives a yyyy-MM-dd string with no offset, so the zone is sent
    // separately.
    String date = LocalDate.now().format(DateTimeFormatter.ISO_DATE);
    // TimeZone ID is the region-style name, such as Europe/Paris, so the server can interpret the
    // date in the device's zone.
    DashboardRequest dashboardRequest = new DashboardRequest(date, TimeZone.getDefault().getID());
    // The spinner is turned on before the request and turned off in doFinally whether the call
    // succeeds, fails or is disposed.
    prepareForFetching();
    updateReferral();
    networkApi
        .dashboardV2Api(dashboardRequest)
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(this::finishUpFetching)
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(
            response -> {
              // A response without data shows the empty state but keeps the previously cached
              // fields, as does a network error.
              if (response.getData() != null) {

                data = response.getData();
                shift = response.getData().getCurrent_shift();
                unscheduledShift = response.getData().getUnscheduled_clock_in_info();
                unscheduledButtonsList = response.getData().getUnscheduled_clock_in_buttons();
                displayedShiftList = response.getData().getShifts_to_display();

                // Each store option is stored as its own JSON string; options whose JSON is
                // identical collapse into one entry in the set.
                Set<String> jsonSet = new HashSet<>();
                JsonAdapter<DashboardResponse.Data.UnscheduledButtons> jsonAdapter =
                    moshi.adapter(DashboardResponse.Data.UnscheduledButtons.class);

                if (unscheduledButtonsList != null && !unscheduledButtonsList.isEmpty()) {
                  for (DashboardResponse.Data.UnscheduledButtons unscheduledButtons :
                      unscheduledButtonsList) {
                    jsonSet.add(jsonAdapter.toJson(unscheduledButtons));
                  }
                }

                // Called even when there are no options, so an empty set is passed in that case.
                flutterSharedPreferencesManager.setOfflineUnscheduledInfo(jsonSet);

                // Nothing to show means neither an unscheduled start option nor a shift to
                // display.
                if ((unscheduledButtonsList == null || unscheduledButtonsList.isEmpty())
                    && (displayedShiftList == null || displayedShiftList.isEmpty())) {
                  showEmptyState();
                } else {
                  renderShift();
                }
              } else {
                showEmptyState();
              }
            },
            e -> showEmptyState()
        );
  }

  /**
   * Draws the cached dashboard into the list; it can run from a fresh response or from onResume
   * using fields kept from an earlier fetch.
   */
  private void renderShift() {

    // Repeats the emptiness check so a call from onResume with empty cached lists leaves the view
    // untouched.
    if ((unscheduledButtonsList == null || unscheduledButtonsList.isEmpty())
          && (displayedShiftList == null || displayedShiftList.isEmpty())) {
      return;
    }

    // A response can arrive after onDestroyView has cleared the binding, in which case there is no
    // view to draw into.
    if (binding == null) {
      return;
    }

    binding.zrDashboardDisplayedShift.setVisibility(View.VISIBLE);
    binding.zrDashboardStartAnotherShiftButton.setVisibility(View.VISIBLE);
    binding.zrEmptyUpcomingShiftsContainer.setVisibility(View.GONE);
    binding.zrDashboardName.setText(data.getName());

    // A new layout manager is created on every render, and the same adapter is re-attached, so
    // repeated renders just rebind rows.
    LinearLayoutManager layoutManager =
            new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
    binding.zrDashboardDisplayedShift.setLayoutManager(layoutManager);
    binding.zrDashboardDisplayedShift.setAdapter(shiftRowAdapter);

    shiftRowAdapter.setShiftRows(unscheduledButtonsList, displayedShiftList);

    // Decides the start-another-shift button: with one store option and one shift it is visible;
    // with shifts but no options, or options but no shifts, it is hidden.
    if ((unscheduledButtonsList != null && !unscheduledButtonsList.isEmpty())
            && (displayedShiftList != null && !displayedShiftList.isEmpty())) {
      binding.zrDashboardStartAnotherShiftButton.setVisibility(View.VISIBLE);
    } else if ((displayedShiftList != null && !displayedShiftList.isEmpty())
            && (unscheduledButtonsList == null || unscheduledButtonsList.isEmpty())) {
      binding.zrDashboardStartAnotherShiftButton.setVisibility(View.GONE);
    } else {
      binding.zrDashboardStartAnotherShiftButton.setVisibility(View.GONE);
    }
  }

  /**
   * Skips the spinner when a fetch starts with no view, such as from a Shift refresh event
   * received after onDestroyView.
   */
  private void prepareForFetching() {
    if (binding != null) {
      binding.zrPageSwipeRefresh.setRefreshing(true);
    }
  }

  private void finishUpFetching() {
    if (binding != null) {
      binding.zrPageSwipeRefresh.setRefreshing(false);
    }
  }

  /**
   * Hides the list and the start button and shows the empty container; the name line appears only
   * if a dashboard payload was ever loaded.
   */
  private void showEmptyState() {

    if (binding != null) {

      binding.zrDashboardDisplayedShift.setVisibility(View.GONE);
      binding.zrDashboardStartAnotherShiftButton.setVisibility(View.GONE);
      binding.zrEmptyUpcomingShiftsContainer.setVisibility(View.VISIBLE);

      if (data != null) {
        binding.zrDashboardName.setVisibility(View.VISIBLE);
        binding.zrDashboardName.setText(data.getName());
      } else {
        binding.zrDashboardName.setVisibility(View.GONE);
      }
    }
  }
}
