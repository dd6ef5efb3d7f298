/*
 * Shows one shift's details on a collapsing screen and lets the employee act on it: check in or
 * out, start or end a break, claim, release or undo a release, switch job code, toggle tasks and
 * edit custom fields. fetchShift loads the shift once the activity is created, keeps it in the
 * shared data field and fills the views. Successful requests replace data with the server's copy
 * and redraw through updateShiftDetail, and most of them also through updateButtonVisibilities.
 * Location-bound actions go through GeofenceController first, then a confirmation sheet, then a
 * NetworkApi request whose subscription ends with the fragment lifecycle or in onDestroyView. The
 * status bar colour is saved in onCreateView, recoloured by setType and put back in onDestroyView.
 */
package ai.zalmeza.employee.shift;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.components.ZiraBottomSheetFragment;
import ai.zalmeza.employee.databinding.FragmentNewShiftCardDetailBinding;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.CheckInRequest;
import ai.zalmeza.employee.network.CheckOutRequest;
import ai.zalmeza.employee.network.ClaimShiftRequest;
import ai.zalmeza.employee.network.ClaimStatus;
import ai.zalmeza.employee.network.CustomFieldRequest;
import ai.zalmeza.employee.network.CustomFieldType;
import ai.zalmeza.employee.network.JobCodeRequest;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.network.ReleaseShiftRequest;
import ai.zalmeza.employee.network.ShiftBreakRequest;
import ai.zalmeza.employee.network.ShiftDetail;
import ai.zalmeza.employee.network.ShiftDetailRequest;
import ai.zalmeza.employee.network.ShiftStatus;
import ai.zalmeza.employee.network.UpdateTaskRequest;
import ai.zalmeza.employee.util.CommonUtils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.time.DurationFormatUtils;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Screen state lives in fields rather than being passed around: data is the current ShiftDetail,
 * and click handlers, setType and updateButtonVisibilities read it directly. It must therefore be
 * set before any of them runs. The class also listens to app bar offsets so the large header title
 * and the compact toolbar title can cross-fade as the header collapses.
 */
public class NewShiftCardDetailFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Collapse fraction, from 0 when fully expanded to 1 when fully collapsed, at or above which
     * the compact toolbar title fades in. It matches the threshold below, so both title views
     * switch at the same scroll point.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.7f;
    /**
     * Collapse fraction at or above which the expanded title block fades out. It is paired with
     * the toolbar threshold above.
     */
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.7f;
    /**
     * Fade length in milliseconds for both title transitions. initToolbar passes 0 instead, so its
     * first hide happens at once.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 300;
    /**
     * Set in onCreateView and cleared in onDestroyView. Code that touches views after the view is
     * destroyed would find it null.
     */
    FragmentNewShiftCardDetailBinding binding;

    /**
     * Formats dates that are neither today nor tomorrow as abbreviated weekday, abbreviated month
     * and two-digit day of month. The default locale is read once, when the class is loaded.
     */
    private static DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("E MMM dd", Locale.getDefault());

    /**
     * Shift to load. It stays empty when the fragment is created without arguments, and fetchShift
     * sends whatever value it holds.
     */
    private String shiftId = "";
    /**
     * Built in onAttach around the RxPermissions owned by this fragment. It supplies the location
     * result and the Optional location that the action handlers attach to requests.
     */
    private GeofenceController geofenceController;
    private @Nullable RxPermissions rxPermissions;

    /**
     * Starts true and is changed only by a claim response. updateShiftDetail shows the shift as
     * OPEN unless its claim status is ASSIGNED and this flag is true.
     */
    private boolean isApproved = true;
    /**
     * Read from the navigation arguments. When true, fetchShift rewrites the fetched status to
     * OPEN. makeClaimRequest later sets it to the opposite of isApproved.
     */
    private boolean openStatusOverride;

    /**
     * Handles for the geofence lookups started by the check-in, check-out, claim, break, release,
     * undo-release and switch-job-code buttons. Unlike the network calls, these subscriptions are
     * not bound with AutoDispose, so onDestroyView disposes each one by hand.
     */
    private Disposable checkOutDisposable;
    private Disposable checkInDisposable;
    private Disposable claimDisposable;
    private Disposable startBreakDisposable;
    private Disposable endBreakDisposable;
    private Disposable releaseDisposable;
    private Disposable undoReleaseDisposable;
    private Disposable switchJobCodeDisposable;

    /**
     * Injected in onAttach through the application component. They must not be used before
     * super.onAttach and inject have run.
     */
    @Inject NetworkApi networkApi;
    @Inject ZiraAnalytics analytics;
    @Inject DataUpdateNotifier dataUpdateNotifier;
    @Inject SessionStore sessionStore;

    /**
     * Current shift shown on screen. fetchShift and the success callbacks replace it, and the
     * click handlers pass it on as it stood when the button was pressed.
     */
    private ShiftDetail data;
    /**
     * Most recently created confirmation or selection sheet. Button lambdas read this field when
     * pressed, so they dismiss whichever sheet was stored here last.
     */
    private ZiraBottomSheetFragment ziraBottomSheetFragment;
    /**
     * Display labels of the form "name (code)", built from getAll_job_codes() in the same order.
     * The position chosen in a selection sheet is used as an index back into that job code list.
     */
    private final ArrayList<String> allJobsSelectList = new ArrayList<>();

    /**
     * Tracks whether the compact toolbar title was last faded in. It lets offset callbacks start
     * an animation only when the threshold is crossed, not on every scroll pixel.
     */
    private boolean titleVisiblility = false;
    /**
     * Tracks whether the expanded title block was last faded in. It starts true because the header
     * begins expanded.
     */
    private boolean titleContainerVisiblility = true;
    /**
     * Status bar colour captured before setType recolours the window. onDestroyView puts it back.
     */
    private int previousStatusBarColor;
    /**
     * Claim notes typed most recently. They prefill the notes editor the next time it opens, and
     * they are kept even when the claim request fails.
     */
    private String claimNotes = "";
    private ShiftCardTasksAdapter tasksAdapter;
    private ShiftCardBreaksAdapter breaksAdapter;
    private ShiftCardCustomFieldsAdapter customFieldsAdapter;
    private ShiftCardJobsAdapter jobsAdapter;

    /**
     * Turns the app bar offset into a collapse fraction and drives both fades. Example: a total
     * scroll range of 400 and an offset of -300 give 300/400 = 0.75, which is at least 0.7, so the
     * title block fades out and the toolbar title fades in. With a range and offset of 0, float
     * division gives NaN, both comparisons fail, and the expanded title stays shown.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(offset) / (float) maxScroll;

        handleAlphaOnTitle(percentage);
        handleToolbarTitleVisibility(percentage);
    }

    /**
     * Injection has to come first because every injected field is used later. RxPermissions and
     * GeofenceController are created here so they exist before any click handler can run.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((ZiraApplication) context.getApplicationContext()).component().inject(this);
        rxPermissions = new RxPermissions(this);
        geofenceController = new GeofenceController(this, rxPermissions);
    }

    /**
     * Reads the shift id and the open-status override from the navigation arguments. Without
     * arguments, shiftId stays empty and the override stays false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            shiftId = NewShiftCardDetailFragmentArgs.fromBundle(getArguments()).getShiftId();
            openStatusOverride = NewShiftCardDetailFragmentArgs.fromBundle(getArguments()).getOpenShiftOverride();
        }
    }

    /**
     * The current status bar colour is stored before anything recolours it, so onDestroyView can
     * restore it. The binding inflated here is what every later method writes into.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        previousStatusBarColor = getActivity().getWindow().getStatusBarColor();
        binding = FragmentNewShiftCardDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Creates the four list adapters and wires every button. The handlers read the data field at
     * click time, so they depend on fetchShift having stored a shift first. The adapters are
     * attached to their RecyclerViews later, in setJobs, setBreaks, setTasks and setCustomFields.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        customFieldsAdapter = new ShiftCardCustomFieldsAdapter();
        tasksAdapter = new ShiftCardTasksAdapter(this);
        breaksAdapter = new ShiftCardBreaksAdapter();
        jobsAdapter = new ShiftCardJobsAdapter();

        // Sends the opposite of the tapped task's current completed flag. The list is not changed
        // locally; it redraws when makeUpdateTasksRequest receives the updated shift.
        tasksAdapter.setOnItemClickListener((clickedView, position) -> {
            makeUpdateTasksRequest(shiftId, data.getTasks().get(position).getTask_id(), !data.getTasks().get(position).getCompleted());
        });

        // Opens an editor matching the field's data type, prefilled with its current value. Saving
        // sends the input through makeCustomFieldRequest and closes the editor. A data type
        // without a case here opens nothing.
        customFieldsAdapter.setOnEditClickListener((clickedView, position) -> {
            ShiftDetail.CustomField customField = data.getCustom_fields().get(position);
            switch (customField.getData_type()) {
                case STRING:
                    CustomFieldEditorFragment fragment = CustomFieldEditorFragment.stringEditor(customField.getName(), customField.getValue(), R.string.zr__save);
                    fragment.setSaveClickListener((input, unused) -> {
                        makeCustomFieldRequest(data.getShift_id(), customField.getCustom_field_id(), customField.getData_type(), input);
                        fragment.dismiss();
                    }).show(getChildFragmentManager(), null);
                    break;
                case IMAGE:
                    CustomFieldEditorFragment imageFragment = CustomFieldEditorFragment.imageEditor(customField.getName(), customField.getValue());
                    imageFragment.setSaveClickListener((input, unused) -> {
                        makeCustomFieldRequest(data.getShift_id(), customField.getCustom_field_id(), customField.getData_type(), input);
                        imageFragment.dismiss();
                    }).show(getChildFragmentManager(), null);
                    break;
                case SIGNATURE:
                    CustomFieldEditorFragment signatureFragment = CustomFieldEditorFragment.signatureEditor(customField.getName(), customField.getValue());
                    signatureFragment.setSaveClickListener((input, signaturelength) -> {
                        makeCustomFieldRequest(data.getShift_id(), customField.getCustom_field_id(), customField.getData_type(), input);
                        signatureFragment.dismiss();
                    }).show(getChildFragmentManager(), null);
                    break;
            }
        });
        // Leaves the screen by popping the back stack of the activity's nav host.
        binding.cancel.setOnClickListener(clickedView -> {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack();
        });
        // Passes the current shift to linkCalendar, which opens a prefilled calendar insert
        // screen.
        binding.newShiftCardCalendarButton.setOnClickListener(clickedView -> linkCalendar(data));
        // When the shift has no geofence, check-out goes straight to the confirmation sheet with
        // no location. Otherwise a progress dialog stays up while the geofence result is resolved.
        binding.newShiftDetailCheckOutButton.setOnClickListener(clickedView -> {
            if (!data.getGeofence_enabled()) {
                proceedCheckout(data, Optional.absent());
            } else {
                ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
                // Results are handled on the main thread because they touch views. doFinally
                // closes the progress dialog whether the lookup succeeds, fails or is disposed.
                checkOutDisposable = geofenceController.getGeoResult(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(progressDialog::dismiss)
                        .subscribe(shiftActionResult -> {
                            switch (shiftActionResult) {
                                // Only the RIGHT_LOCATION result continues to confirmation,
                                // carrying the controller's location.
                                case RIGHT_LOCATION:
                                    proceedCheckout(data, geofenceController.getLocation());
                                    break;
                                case WRONG_LOCATION:
                                    // Generic text used when the detail lookup below throws, for
                                    // example when getLocation() is absent and get() fails. In
                                    // that case analytics is skipped too.
                                    String locationDebug = "You are not in the right location. Please try again from your shift location.";
                                    try {
                                        float distance = geofenceController.getDistance();
                                        double latitude = geofenceController.getLocation().get().getLatitude();
                                        double longitude = geofenceController.getLocation().get().getLongitude();
                                        analytics.trackGeofenceWrongLocation(sessionStore.userId(), latitude, longitude, distance);
                                        // Locale.US keeps a dot as the decimal mark. The distance
                                        // gets two decimals and the coordinates four, so a
                                        // distance of 152.3 appears as "D: 152.30".
                                        locationDebug = String.format(Locale.US, "You are not in the right location. D: %.02f, (%.04f, %.04f)", distance, latitude, longitude);
                                    } catch (Exception ignored) {}
                                    CommonUtils.showSnackbar(getView(), locationDebug);
                                    break;
                                case ERROR_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__location_error_message);
                                    break;
                                case FAILED_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__location_failed_message);
                                    break;
                                // Opens the system location settings, and shows a toast through
                                // the application context so the toast can outlive this screen.
                                case LOCATION_OFF:
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    Toast.makeText(getContext().getApplicationContext(), R.string.zr__check_out_enable_location_in_app_settings_message, Toast.LENGTH_LONG).show();
                                    break;
                                case PERMISSION_FAILED:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__check_out_location_request_denied_message);
                                    break;
                                // Opens this app's details page in system settings, where the
                                // location permission can be granted by hand.
                                case WITHOUT_PERMISSION:
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:ai.zalmeza.employee")));
                                    Toast.makeText(getContext(), R.string.zr__check_out_enable_location_in_app_settings_message, Toast.LENGTH_LONG)
                                            .show();
                                    break;
                            }
                        }, throwable -> {
                            // A failed lookup surfaces its exception message in a snackbar, and no
                            // request is made.
                            CommonUtils.showSnackBar(getView(), throwable.getMessage());
                        });
            }
        });
        // Claim does not depend on the geofence flag and never blocks on location.
        // WITHOUT_PERMISSION sends no location, and every other result passes whatever Optional
        // location the controller holds, which may be absent.
        binding.newShiftDetailClaimButton.setOnClickListener(clickedView -> {
            ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
            claimDisposable = geofenceController.getGoeResultWithoutRequest(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(progressDialog::dismiss)
                    .subscribe(shiftActionResult -> {
                        if (shiftActionResult == GeofenceController.ShiftActionResult.WITHOUT_PERMISSION) {
                            proceedClaim(data, Optional.absent());
                        } else {
                            proceedClaim(data, geofenceController.getLocation());
                        }
                    }, throwable -> {
                        CommonUtils.showSnackBar(getView(), throwable.getMessage());
                    });
        });
        // Same flow as claim, ending in proceedRelease with undo set to false.
        binding.newShiftDetailReleaseButton.setOnClickListener(clickedView -> {
            ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
            releaseDisposable = geofenceController.getGoeResultWithoutRequest(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(progressDialog::dismiss)
                    .subscribe(shiftActionResult -> {
                        if (shiftActionResult == GeofenceController.ShiftActionResult.WITHOUT_PERMISSION) {
                            proceedRelease(data, false, Optional.absent());
                        } else {
                            proceedRelease(data, false, geofenceController.getLocation());
                        }
                    }, throwable -> {
                        CommonUtils.showSnackBar(getView(), throwable.getMessage());
                    });
        });
        // Same flow as release, but with undo set to true, so the request cancels an earlier
        // release.
        binding.newShiftDetailUndoReleaseButton.setOnClickListener(clickedView -> {
            ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
            undoReleaseDisposable = geofenceController.getGoeResultWithoutRequest(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(progressDialog::dismiss)
                    .subscribe(shiftActionResult -> {
                        if (shiftActionResult == GeofenceController.ShiftActionResult.WITHOUT_PERMISSION) {
                            proceedRelease(data, true, Optional.absent());
                        } else {
                            proceedRelease(data, true, geofenceController.getLocation());
                        }
                    }, throwable -> {
                        CommonUtils.showSnackBar(getView(), throwable.getMessage());
                    });
        });
        // Same non-blocking location flow, ending in the two-step job code picker of
        // proceedSwitchJobCode.
        binding.newShiftDetailSwitchJobCodeButton.setOnClickListener(clickedView -> {
            ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
            switchJobCodeDisposable = geofenceController.getGoeResultWithoutRequest(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(progressDialog::dismiss)
                    .subscribe(shiftActionResult -> {
                        if (shiftActionResult == GeofenceController.ShiftActionResult.WITHOUT_PERMISSION) {
                            proceedSwitchJobCode(data, Optional.absent());
                        } else {
                            proceedSwitchJobCode(data, geofenceController.getLocation());
                        }
                    }, throwable -> {
                        CommonUtils.showSnackBar(getView(), throwable.getMessage());
                    });
        });
        // Same gate as check-out, but WRONG_LOCATION shows a fixed message and sends no analytics
        // event. The true argument marks a break start.
        binding.newShiftDetailStartBreakButton.setOnClickListener(clickedView -> {
            if (!data.getGeofence_enabled()) {
                proceedBreak(data, true, Optional.absent());
            } else {
                ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
                startBreakDisposable = geofenceController.getGeoResult(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(progressDialog::dismiss)
                        .subscribe(shiftActionResult -> {
                            switch (shiftActionResult) {
                                case RIGHT_LOCATION:
                                    proceedBreak(data, true, geofenceController.getLocation());
                                    break;
                                case WRONG_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__outside_of_geofence_message);
                                    break;
                                case ERROR_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__location_error_message);
                                    break;
                                case FAILED_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__location_failed_message);
                                    break;
                                case LOCATION_OFF:
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    Toast.makeText(getContext().getApplicationContext(), R.string.zr__start_break_enable_location_in_app_settings_message, Toast.LENGTH_LONG).show();
                                    break;
                                case PERMISSION_FAILED:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__start_break_location_request_denied_message);
                                    break;
                                case WITHOUT_PERMISSION:
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:ai.zalmeza.employee")));
                                    Toast.makeText(getContext(), R.string.zr__start_break_enable_location_in_app_settings_message, Toast.LENGTH_LONG)
                                            .show();
                                    break;
                            }
                        }, throwable -> {
                            CommonUtils.showSnackBar(getView(), throwable.getMessage());
                        });
            }
        });
        // Mirror of the start-break handler, with false to end the break and end-break message
        // strings.
        binding.newShiftDetailEndBreakButton.setOnClickListener(clickedView -> {
            if (!data.getGeofence_enabled()) {
                proceedBreak(data, false, Optional.absent());
            } else {
                ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
                endBreakDisposable = geofenceController.getGeoResult(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(progressDialog::dismiss)
                        .subscribe(shiftActionResult -> {
                            switch (shiftActionResult) {
                                case RIGHT_LOCATION:
                                    proceedBreak(data, false, geofenceController.getLocation());
                                    break;
                                case WRONG_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__outside_of_geofence_message);
                                    break;
                                case ERROR_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__location_error_message);
                                    break;
                                case FAILED_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__location_failed_message);
                                    break;
                                case LOCATION_OFF:
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    Toast.makeText(getContext().getApplicationContext(), R.string.zr__end_break_enable_location_in_app_settings_message, Toast.LENGTH_LONG).show();
                                    break;
                                case PERMISSION_FAILED:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__end_break_location_request_denied_message);
                                    break;
                                case WITHOUT_PERMISSION:
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:ai.zalmeza.employee")));
                                    Toast.makeText(getContext(), R.string.zr__end_break_enable_location_in_app_settings_message, Toast.LENGTH_LONG)
                                            .show();
                                    break;
                            }
                        }, throwable -> CommonUtils.showSnackBar(getView(), throwable.getMessage()));
            }
        });
        // Same geofence flow and wrong-location diagnostics as check-out, ending in
        // proceedCheckin, which may still ask for a PIN or a job code.
        binding.newShiftDetailCheckInButton.setOnClickListener(clickedView -> {
            if (!data.getGeofence_enabled()) {
                proceedCheckin(data, Optional.absent());
            } else {
                ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
                checkInDisposable = geofenceController.getGeoResult(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(progressDialog::dismiss)
                        .subscribe(shiftActionResult -> {
                            switch (shiftActionResult) {
                                case RIGHT_LOCATION:
                                    proceedCheckin(data, geofenceController.getLocation());
                                    break;
                                case WRONG_LOCATION:
                                    String locationDebug = "You are not in the right location. Please try again from your shift location.";
                                    try {
                                        float distance = geofenceController.getDistance();
                                        double latitude = geofenceController.getLocation().get().getLatitude();
                                        double longitude = geofenceController.getLocation().get().getLongitude();
                                        analytics.trackGeofenceWrongLocation(sessionStore.userId(), latitude, longitude, distance);
                                        locationDebug = String.format(Locale.US, "You are not in the right location. D: %.02f, (%.04f, %.04f)", distance, latitude, longitude);
                                    } catch (Exception ignored) {}
                                    CommonUtils.showSnackbar(getView(), locationDebug);
                                    break;
                                case ERROR_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__location_error_message);
                                    break;
                                case FAILED_LOCATION:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__location_failed_message);
                                    break;
                                case LOCATION_OFF:
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    Toast.makeText(getContext().getApplicationContext(), R.string.zr__check_in_enable_location_in_app_settings_message, Toast.LENGTH_LONG).show();
                                    break;
                                case PERMISSION_FAILED:
                                    CommonUtils.showSnackbar(getView(), R.string.zr__check_in_location_request_denied_message);
                                    break;
                                case WITHOUT_PERMISSION:
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:ai.zalmeza.employee")));
                                    Toast.makeText(getContext(), R.string.zr__check_in_enable_location_in_app_settings_message, Toast.LENGTH_LONG)
                                            .show();
                                    break;
                            }
                        }, throwable -> CommonUtils.showSnackBar(getView(), throwable.getMessage()));
            }
        });
    }

    /**
     * Loads the shift only after the view exists, since the success callback writes into binding
     * straight away.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fetchShift();
    }

    /**
     * Clears the binding and disposes the eight geofence subscriptions. The network calls end on
     * their own through AutoDispose. The activity may already be gone, so the status bar is
     * restored only when one is present.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;

        if (checkInDisposable != null) {
            checkInDisposable.dispose();
        }
        if (checkOutDisposable != null) {
            checkOutDisposable.dispose();
        }
        if (claimDisposable != null) {
            claimDisposable.dispose();
        }
        if (startBreakDisposable != null) {
            startBreakDisposable.dispose();
        }
        if (endBreakDisposable != null) {
            endBreakDisposable.dispose();
        }
        if (releaseDisposable != null) {
            releaseDisposable.dispose();
        }
        if (undoReleaseDisposable != null) {
            undoReleaseDisposable.dispose();
        }
        if (switchJobCodeDisposable != null) {
            switchJobCodeDisposable.dispose();
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().setStatusBarColor(previousStatusBarColor);
        }
    }

    /**
     * Loads the shift and fills every static part of the screen. The network result is first
     * mapped to a pair of a list and a message: on success the list holds one shift and the
     * message is empty, and on failure the list is empty and the message carries the server's
     * error.
     */
    private void fetchShift() {
        Single<Pair<List<ShiftDetail>, String>> shiftDetailSingle = networkApi.shiftDetail(new ShiftDetailRequest(shiftId))
                .map(element -> {
                    // A missing payload or a reported error both take the failure path, using the
                    // error's message as the text to show.
                    if (element.getData() == null || element.getError() != null) {
                        return Pair.create(Collections.emptyList(), element.getError().getMessage());
                    } else {
                        // With the override set, the fetched shift is shown as OPEN whatever the
                        // server reported.
                        if (this.openStatusOverride) {
                            element.getData().setShift_status(ShiftStatus.OPEN);
                        }
                        return Pair.create(ImmutableList.of(element.getData()), "");
                    }
                });

        // The progress dialog is shown before subscribing and closed in doFinally. AutoDispose
        // ends the subscription with the fragment lifecycle.
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        shiftDetailSingle
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(element -> {
                    // An empty message marks success, so element.first holds exactly one shift
                    // here.
                    if (TextUtils.isEmpty(element.second)) {
                        data = element.first.get(0);
                        binding.newShiftCardOutsideBackground.setVisibility(View.VISIBLE);
                        binding.newShiftCardDateTextview.setText(getDateString(data.getDate(), getContext()));
                        binding.dateTitle.setText(getDateString(data.getDate(), getContext()));

                        // The store block is shown when any one of name, address or coordinates is
                        // non-empty. Each of the three parts is then shown or hidden on its own.
                        if ((data.getStore_name() != null && !data.getStore_name().isEmpty()) || (data.getStore_address() != null && !data.getStore_address()
                                .isEmpty()) || (data.getStore_coordinates() != null && !data.getStore_coordinates().isEmpty())) {
                            binding.newShiftCardStoreField.setVisibility(View.VISIBLE);

                            if (data.getStore_name() != null && !data.getStore_name().isEmpty()) {
                                binding.newShiftCardStoreNameTextview.setVisibility(View.VISIBLE);
                                binding.newShiftCardStoreNameTextview.setText(data.getStore_name());
                            } else {
                                binding.newShiftCardStoreNameTextview.setVisibility(View.GONE);
                            }
                            if (data.getStore_address() != null && !data.getStore_address().isEmpty()) {
                                binding.newShiftCardStoreAddressTextview.setVisibility(View.VISIBLE);
                                binding.newShiftCardStoreAddressTextview.setText(data.getStore_address());
                            } else {
                                binding.newShiftCardStoreAddressTextview.setVisibility(View.GONE);
                            }
                            if (data.getStore_coordinates() != null && !data.getStore_coordinates().isEmpty()) {
                                binding.newShiftCardNavigateButton.setVisibility(View.VISIBLE);
                                // The navigate button uses only the first store coordinate.
                                binding.newShiftCardNavigateButton.setOnClickListener(view -> {
                                    ShiftDetail.Geofence coordinates = data.getStore_coordinates().get(0);
                                    // Builds a geo URI with a search query at the store's
                                    // coordinates. For example, latitude 1.5 and longitude 2.25
                                    // give "geo:0,0?q=1.5,2.25".
                                    Uri geoLocation = Uri.parse("geo:0,0?q="
                                            + coordinates.getLatitude()
                                            + ","
                                            + coordinates.getLongitude());

                                    Intent intent = new Intent(Intent.ACTION_VIEW, geoLocation);
                                    // The intent is limited to one maps app package. If no
                                    // activity resolves for it, the tap does nothing.
                                    intent.setPackage("com.google.android.apps.maps");
                                    if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                binding.newShiftCardNavigateButton.setVisibility(View.GONE);
                            }
                        } else {
                            binding.newShiftCardStoreField.setVisibility(View.GONE);
                        }

                        if (data.getRole() != null && !data.getRole().isEmpty()) {
                            binding.newShiftCardRoleField.setVisibility(View.VISIBLE);
                            binding.newShiftCardRoleTextview.setText(data.getRole());
                        } else {
                            binding.newShiftCardRoleField.setVisibility(View.GONE);
                        }

                        if (data.getNotes() != null && !data.getNotes().isEmpty()) {
                            binding.newShiftCardNoteField.setVisibility(View.VISIBLE);
                            binding.newShiftCardNoteTextview.setText(data.getNotes());
                        } else {
                            binding.newShiftCardNoteField.setVisibility(View.GONE);
                        }

                        // The countdown text is set only for UPCOMING shifts. Start time is read
                        // as epoch seconds.
                        if (data.getShift_status() != null) {
                            Instant now = Instant.now();
                            Instant from = Instant.ofEpochSecond(data.getShift_start_timestamp());

                            if (data.getShift_status() == ShiftStatus.UPCOMING) {
                                Duration between;
                                int textTemplateId;
                                // Before the start it counts down with the upcoming template. From
                                // the start onward it counts up with the late template.
                                if (now.isBefore(from)) {
                                    textTemplateId = R.string.zr__upcoming_shift_word;
                                    between = Duration.between(now, from);
                                } else {
                                    textTemplateId = R.string.zr__late_shift_word;
                                    between = Duration.between(from, now);
                                }
                                // The coarsest unit that reaches 1 is used. Two days and five
                                // hours becomes 2*24*3600*1000 ms, rendered as "2 days" with the
                                // hours dropped. Three hours twenty minutes gives "3hrs 20mins",
                                // and 45 minutes gives "45mins".
                                if (between.toDays() >= 1) {
                                    binding.newShiftCardTimingTextview.setText(getString(textTemplateId,
                                            DurationFormatUtils.formatDurationWords(between.toDays() * 24 * 3600 * 1000, true, true)));
                                } else if (between.toHours() >= 1) {
                                    binding.newShiftCardTimingTextview.setText(getString(textTemplateId,
                                            DurationFormatUtils.formatDuration(between.toMillis(), "H'hrs' m'mins'")));
                                } else {
                                    binding.newShiftCardTimingTextview.setText(getString(textTemplateId, DurationFormatUtils.formatDuration(between.toMillis(), "m'mins'")));
                                }
                            }
                        }

                        // Splits the slot on '-' and expects at least two parts. Each side is
                        // upper-cased and a space is put before every A or P, so " 9:00am" becomes
                        // "9:00 AM".
                        if (data.getTime_slot() != null && !data.getTime_slot().isEmpty()) {
                            String timeSlot = data.getTime_slot();
                            List<String> list = Splitter.on('-').splitToList(timeSlot);
                            String start = list.get(0).trim().toUpperCase().replaceAll("[A]", " A").replaceAll("[P]", " P");
                            String end = list.get(1).trim().toUpperCase().replaceAll("[A]", " A").replaceAll("[P]", " P");

                            binding.newShiftCardStartsContent.setText(start);
                            binding.newShiftCardEndsContent.setText(end);
                        }

                        // Entries must match the indices of getAll_job_codes()
                        allJobsSelectList.clear();
                        for (ShiftDetail.AllJobInfo allJob : data.getAll_job_codes()) {
                            allJobsSelectList.add(allJob.getName() + " (" + allJob.getCode() + ")");
                        }

                        // Attaches the adapters to their lists. The adapters get their shift
                        // later, in updateShiftDetail.
                        setJobs();
                        setBreaks();
                        setTasks();
                        setCustomFields();

                        // Button state uses the fetched status, already forced to OPEN when the
                        // override is set. The break and release flags come from the 1/0 integers
                        // in the shift.
                        updateButtonVisibilities(data.getShift_status(),
                                data.is_on_break() == 1,
                                data.getRelease() == 1,
                                data.getAuto_checkin(),
                                data.getClaim_status() == ClaimStatus.PENDING);
                        updateShiftDetail(data);
                    } else {
                        // Failure text comes from the mapped pair, not from an exception.
                        CommonUtils.showSnackbar(getView(), element.second);
                    }
                }, throwable -> {
                    // Network or mapping exceptions surface their message in a snackbar.
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * Asks for confirmation before checking out. The location captured by the geofence step is
     * carried into the request unchanged.
     */
    private void proceedCheckout(ShiftDetail data, Optional<Location> location) {
        ziraBottomSheetFragment = ZiraBottomSheetFragment.alertDialog(R.string.zr__shift_detail_confirm_check_out_dialog_title, R.string.zr__confirm, R.string.zr__cancel);
        ziraBottomSheetFragment.setPositiveButton((view, which) -> {
            makeCheckOutRequest(data.getShift_id(), location);
            ziraBottomSheetFragment.dismiss();
        }).setNegativeButton((view, which) -> ziraBottomSheetFragment.dismiss()).show(getChildFragmentManager(), null);
    }

    /**
     * One confirmation sheet serves both break directions. The start flag picks the title and is
     * passed on to makeBreakRequest.
     */
    private void proceedBreak(ShiftDetail data, boolean start, Optional<Location> location) {
        ziraBottomSheetFragment = ZiraBottomSheetFragment.alertDialog(start ? R.string.zr__shift_detail_confirm_start_break_dialog_title : R.string.zr__shift_detail_confirm_end_break_dialog_title, R.string.zr__confirm,
                R.string.zr__cancel);
        ziraBottomSheetFragment.setPositiveButton((view, which) -> {
            makeBreakRequest(data.getShift_id(), start, location);
            ziraBottomSheetFragment.dismiss();
        }).setNegativeButton((view, which) -> ziraBottomSheetFragment.dismiss()).show(getChildFragmentManager(), null);
    }

    /**
     * Offers three choices: claim straight away, add notes first, or cancel. Both claim paths send
     * store, start and end timestamps and role from the shift, plus the captured location.
     */
    private void proceedClaim(ShiftDetail data, Optional<Location> location) {
        ziraBottomSheetFragment = ZiraBottomSheetFragment.newAlertDialog(R.drawable.zr__ic_calendar, R.string.zr__shift_detail_bottom_sheet_claim_confirmation_l1,
                R.string.zr__shift_detail_bottom_sheet_claim_confirmation_l2, R.string.zr__shift_detail_claim_shift, R.string.zr__shift_detail_add_claim_notes,
                R.string.zr__cancel);
        ziraBottomSheetFragment.setPositiveButton((view, which) -> {
            // The direct claim sends no notes, even if notes were typed during an earlier attempt.
            makeClaimRequest(data.getStore_id(), data.getStart_time_ts(), data.getEnd_time_ts(), data.getRole_id(), Optional.absent(), location);
            ziraBottomSheetFragment.dismiss();
        }).setNeutralButton((view, which) -> {
            // The notes editor opens prefilled with the last notes, and its save button is
            // labelled as the claim action, so saving submits the claim.
            CustomFieldEditorFragment fragment = CustomFieldEditorFragment.stringEditor(getString(R.string.zr__shift_detail_claim_notes_title), claimNotes, R.string.zr__shift_detail_claim_shift);
            fragment.setSaveClickListener((input, unused) -> {
                // The notes are remembered before the request, so they survive a failed claim.
                claimNotes = input;
                makeClaimRequest(data.getStore_id(),
                        data.getStart_time_ts(),
                        data.getEnd_time_ts(),
                        data.getRole_id(),
                        input != null && !input.isEmpty() ? Optional.of(input) : Optional.absent(),
                        location);
                fragment.dismiss();
                ziraBottomSheetFragment.dismiss();
            }).show(getChildFragmentManager(), null);
        }).setNegativeButton((view, which) -> ziraBottomSheetFragment.dismiss()).show(getChildFragmentManager(), null);
    }

    /**
     * Shared by release and undo release. The undo flag picks the title and the request value.
     */
    private void proceedRelease(ShiftDetail data, boolean undo, Optional<Location> location) {
        ziraBottomSheetFragment = ZiraBottomSheetFragment.alertDialog(undo ? R.string.zr__shift_detail_confirm_undo_release_dialog_title : R.string.zr__shift_detail_confirm_release_dialog_title,
                R.string.zr__confirm,
                R.string.zr__cancel);
        ziraBottomSheetFragment.setPositiveButton((view, which) -> {
            makeReleaseRequest(data.getShift_id(), undo, location);
            ziraBottomSheetFragment.dismiss();
        }).setNegativeButton((view, which) -> ziraBottomSheetFragment.dismiss()).show(getChildFragmentManager(), null);
    }

    /**
     * Runs two steps: pick a job code, then confirm. The picker is dismissed before the
     * confirmation sheet opens.
     */
    private void proceedSwitchJobCode(ShiftDetail data, Optional<Location> location) {
        ziraBottomSheetFragment = ZiraBottomSheetFragment.selectionDialog(R.string.zr__select_job_code, allJobsSelectList);
        ziraBottomSheetFragment.setSelectionListener((view, index) -> {
            ziraBottomSheetFragment.dismiss();

            ZiraBottomSheetFragment selectionFragment = ZiraBottomSheetFragment.alertDialog(R.string.zr__shift_detail_confirm_switch_job_code_dialog_title,
                    R.string.zr__confirm, R.string.zr__cancel);
            selectionFragment.setPositiveButton((v, w) -> {
                selectionFragment.dismiss();
                // The picked position indexes data.getAll_job_codes(), which lines up with
                // allJobsSelectList because both come from the same fetched list. The action is
                // always "start".
                makeJobCodeRequest(data.getShift_id(), data.getAll_job_codes().get(index).getJob_code_id(), "start", location,
                        R.string.zr__shift_detail_bottom_sheet_successfully_switch_job_code);

            }).setNegativeButton((v, w) -> {
                selectionFragment.dismiss();
            }).show(getChildFragmentManager(), null);
        }).show(getChildFragmentManager(), null);
    }

    /**
     * A stored PIN is sent without asking. With no stored PIN, the user types one into a plain
     * dialog, and no job code is chosen on that path.
     */
    private void proceedCheckin(ShiftDetail data, Optional<Location> location) {
        String pin = sessionStore.getPin();

        if (pin != null) {
            // Without job codes, a single confirmation leads to a plain check-in.
            if (data.getAll_job_codes().isEmpty()) {
                ziraBottomSheetFragment = ZiraBottomSheetFragment.alertDialog(R.string.zr__shift_detail_confirm_check_in_dialog_title, R.string.zr__confirm, R.string.zr__cancel);
                ziraBottomSheetFragment.setPositiveButton((view, which) -> {
                    makeCheckInRequest(data.getShift_id(), pin, location);
                    ziraBottomSheetFragment.dismiss();
                }).setNegativeButton((view, which) -> ziraBottomSheetFragment.dismiss()).show(getChildFragmentManager(), null);
            } else {
                // With job codes, the user picks one and confirms it before checking in. The
                // chosen position is passed on as a list index.
                ziraBottomSheetFragment = ZiraBottomSheetFragment.selectionDialog(R.string.zr__select_job_code, allJobsSelectList);
                ziraBottomSheetFragment.setSelectionListener((view, index) -> {
                    ziraBottomSheetFragment.dismiss();
                    ZiraBottomSheetFragment selectionFragment = ZiraBottomSheetFragment.alertDialog(R.string.zr__shift_detail_confirm_switch_job_code_dialog_title,
                            R.string.zr__confirm,
                            R.string.zr__cancel);
                    selectionFragment.setPositiveButton((v, w) -> {
                        selectionFragment.dismiss();
                        makeCheckInRequestWithJobCode(data.getShift_id(), pin, location, index);
                    }).setNegativeButton((v, w) -> {
                        selectionFragment.dismiss();
                    }).show(getChildFragmentManager(), null);
                }).show(getChildFragmentManager(), null);
            }
        } else {
            // The field accepts digits only and masks them as a password.
            final EditText edittext = new EditText(getContext());
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            edittext.setHint(R.string.zr__shift_detail_check_in_pin_dialog_title);

            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.zr__shift_detail_confirm_check_in_dialog_title)
                    .setPositiveButton(android.R.string.yes,
                            (dialog1, which) -> makeCheckInRequest(data.getShift_id(), edittext.getText().toString(), location))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            // Equal left and right margins from the same dimension resource, with no top or bottom
            // margin.
            dialog.setView(edittext, getResources().getDimensionPixelSize(R.dimen.zr__shift_dialog_edittext_margin), 0,
                    getResources().getDimensionPixelSize(R.dimen.zr__shift_dialog_edittext_margin), 0);

            // Focus and the soft keyboard are requested once the dialog is showing, so the
            // keyboard attaches to a visible field.
            dialog.setOnShowListener(dialogInterface -> {
                edittext.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
            });
            dialog.show();
        }
    }

    /**
     * Converts the optional location into the request's own location type, or null when absent.
     * The request sends 0 for undo and 1 for release.
     */
    private void makeReleaseRequest(String shiftId, boolean undo, Optional<Location> location) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        ReleaseShiftRequest.Location deviceLocation = location.isPresent() ? new ReleaseShiftRequest.Location(location.get().getLatitude(),
                location.get().getLongitude()) : null;
        networkApi.releaseShift(new ReleaseShiftRequest(shiftId, undo ? 0 : 1, deviceLocation))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        // After success the buttons are forced to UPCOMING with the released flag
                        // matching the action, whatever status the response holds. Both branches
                        // replace data with the returned shift.
                        if (undo) {
                            analytics.track(ZiraAnalytics.Event.SHIFT_UNDO_RELEASE);
                            ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_ok_hand, R.string.zr__shift_detail_bottom_sheet_release_canceled, null)
                                    .show(getChildFragmentManager(), null);
                            data = response.getData().getShift_detail();
                            updateButtonVisibilities(ShiftStatus.UPCOMING, false, false, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                        } else {
                            analytics.track(ZiraAnalytics.Event.SHIFT_RELEASE);
                            ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_ok_hand, R.string.zr__shift_detail_bottom_sheet_released,
                                    R.string.zr__shift_detail_bottom_sheet_released_l2).show(getChildFragmentManager(), null);
                            data = response.getData().getShift_detail();
                            updateButtonVisibilities(ShiftStatus.UPCOMING, false, true, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                        }
                        // Tells other screens that shift data changed, then redraws from the new
                        // data.
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                        updateShiftDetail(data);
                    } else {
                        CommonUtils.showSnackbar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * Sends the claim with optional notes and location.
     */
    private void makeClaimRequest(String store_id, Long start_time_ts, Long end_time_ts, String role_id, Optional<String> notes, Optional<Location> location) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        ClaimShiftRequest.Location deviceLocation = location.isPresent() ? new ClaimShiftRequest.Location(location.get().getLatitude(),
                location.get().getLongitude()) : null;
        networkApi.claimShift(new ClaimShiftRequest(store_id, start_time_ts, end_time_ts, role_id, notes.orNull(), deviceLocation))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        // A non-approved claim leaves the shift pending. openStatusOverride then
                        // makes a later fetchShift keep showing it as OPEN.
                        isApproved = response.getData().getClaim_approved();
                        openStatusOverride = !isApproved;
                        if (isApproved) {
                            analytics.track(ZiraAnalytics.Event.SHIFT_CLAIMED);
                            ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_ok_hand, R.string.zr__shift_detail_bottom_sheet_claimed_shift, null)
                                    .show(getChildFragmentManager(), null);
                            data = response.getData().getShift_detail();
                            // Approved claims move the buttons to UPCOMING.
                            updateButtonVisibilities(ShiftStatus.UPCOMING, false, false, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                        } else {
                            analytics.track(ZiraAnalytics.Event.SHIFT_CLAIM_REQUESTED);
                            ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_ok_hand, R.string.zr__shift_detail_bottom_sheet_claim_requested_l1,
                                    R.string.zr__shift_detail_bottom_sheet_claim_requested_l2).show(getChildFragmentManager(), null);
                            data = response.getData().getShift_detail();
                            // Requested but not yet approved claims stay OPEN. The claim button
                            // then reflects the pending flag from the returned shift.
                            updateButtonVisibilities(ShiftStatus.OPEN, false, false, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                        }
                        updateShiftDetail(data);
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                    } else {
                        // Server-reported errors are shown in a snackbar, and data stays
                        // unchanged.
                        CommonUtils.showSnackbar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * Sends the fixed value "5" as the second request argument, along with the optional location.
     */
    private void makeCheckOutRequest(String shiftId, Optional<Location> location) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        CheckOutRequest.Location deviceLocation = location.isPresent() ? new CheckOutRequest.Location(location.get().getLatitude(),
                location.get().getLongitude()) : null;
        networkApi.checkOut(new CheckOutRequest(shiftId, "5", deviceLocation))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        analytics.track(ZiraAnalytics.Event.SHIFT_CLOCK_OUT);
                        // On success the shift is marked COMPLETED, which hides the whole action
                        // bar.
                        ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_shaka, R.string.zr__shift_detail_bottom_sheet_checked_out_l1,
                                R.string.zr__shift_detail_bottom_sheet_checked_out_l2).show(getChildFragmentManager(), null);
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                        data = response.getData().getShift_detail();
                        updateShiftDetail(data);
                        updateButtonVisibilities(ShiftStatus.COMPLETED, false, false, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                    } else {
                        CommonUtils.showSnackbar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * Plain check-in with the given PIN. On success, buttons switch to ONGOING and not on break.
     */
    private void makeCheckInRequest(String shiftId, String pin, Optional<Location> location) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        CheckInRequest.Location deviceLocation = location.isPresent() ? new CheckInRequest.Location(location.get().getLatitude(),
                location.get().getLongitude()) : null;
        networkApi.checkIn(new CheckInRequest(shiftId, pin, deviceLocation))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        analytics.track(ZiraAnalytics.Event.SHIFT_CLOCK_IN);
                        // Success shows a timer sheet rather than a plain message sheet.
                        ZiraBottomSheetFragment.newTimerDialog(R.drawable.zr__shift_illustration_shaka, R.string.zr__shift_detail_bottom_sheet_checked_in)
                                .show(getChildFragmentManager(), null);
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                        data = response.getData().getShift_detail();
                        updateShiftDetail(data);
                        updateButtonVisibilities(ShiftStatus.ONGOING, false, false, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                    } else {
                        CommonUtils.showSnackbar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * The jobCodeId parameter is a list position, not an id. It indexes the all_job_codes list of
     * the check-in response, so that list must keep the order used to build allJobsSelectList.
     * Data is not replaced here; makeJobCodeRequest does that and shows the check-in message.
     */
    private void makeCheckInRequestWithJobCode(String shiftId, String pin, Optional<Location> location, int jobCodeId) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        CheckInRequest.Location deviceLocation = location.isPresent() ? new CheckInRequest.Location(location.get().getLatitude(),
                location.get().getLongitude()) : null;
        networkApi.checkIn(new CheckInRequest(shiftId, pin, deviceLocation))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        analytics.track(ZiraAnalytics.Event.SHIFT_CLOCK_IN);
                        makeJobCodeRequest(response.getData().getShift_detail().getShift_id(),
                                response.getData().getShift_detail().getAll_job_codes().get(jobCodeId).getJob_code_id(),
                                "start",
                                location,
                                R.string.zr__shift_detail_bottom_sheet_checked_in);
                    } else {
                        CommonUtils.showSnackbar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    private void makeBreakRequest(String shiftId, boolean start, Optional<Location> location) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        ShiftBreakRequest.Location deviceLocation = location.isPresent() ? new ShiftBreakRequest.Location(location.get().getLatitude(),
                location.get().getLongitude()) : null;
        // Sends 1 to start a break and 0 to end it.
        networkApi.shiftBreak(new ShiftBreakRequest(shiftId, start ? 1 : 0, deviceLocation))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        // On success the buttons move to ONGOING, with the on-break flag equal to
                        // start, so exactly one of the start and end break buttons shows unless
                        // auto check-in hides both.
                        if (start) {
                            analytics.track(ZiraAnalytics.Event.SHIFT_BREAK_IN);
                            ZiraBottomSheetFragment.newTimerDialog(R.drawable.zr__shift_illustration_tea_cup, R.string.zr__shift_detail_bottom_sheet_took_break)
                                    .show(getChildFragmentManager(), null);
                            data = response.getData().getShift_detail();
                            updateButtonVisibilities(ShiftStatus.ONGOING, true, false, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                        } else {
                            analytics.track(ZiraAnalytics.Event.SHIFT_BREAK_OUT);
                            ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_sandglass, R.string.zr__shift_detail_bottom_sheet_finish_break, null)
                                    .show(getChildFragmentManager(), null);
                            data = response.getData().getShift_detail();
                            updateButtonVisibilities(ShiftStatus.ONGOING, false, false, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                        }
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                        updateShiftDetail(data);
                    } else {
                        CommonUtils.showSnackBar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * Updates a single task's completed flag.
     */
    private void makeUpdateTasksRequest(String shiftId, String taskId, Boolean completed) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        List<UpdateTaskRequest.Task> tasks = new ArrayList<>();
        tasks.add(new UpdateTaskRequest.Task(taskId, completed));
        networkApi.updateTask(new UpdateTaskRequest(shiftId, tasks))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        if (completed) {
                            analytics.track(ZiraAnalytics.Event.SHIFT_TASK_CHECK);
                            ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_ok_hand, R.string.zr__shift_detail_bottom_sheet_task_checked, null)
                                    .show(getChildFragmentManager(), null);
                        } else {
                            analytics.track(ZiraAnalytics.Event.SHIFT_TASK_UNCHECK);
                            ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_ok_hand, R.string.zr__shift_detail_bottom_sheet_task_unchecked, null)
                                    .show(getChildFragmentManager(), null);
                        }
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                        // Unlike the other actions, this response carries the ShiftDetail directly
                        // rather than inside getShift_detail(). Button visibility is left as it
                        // was.
                        data = response.getData();
                        updateShiftDetail(data);
                    } else {
                        CommonUtils.showSnackbar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * Switches the shift to the given job code. The message resource is shown on success, so
     * makeCheckInRequestWithJobCode can reuse this call with its own check-in text.
     */
    private void makeJobCodeRequest(String shiftId, String jobcodeId, String action, Optional<Location> location, int message) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        JobCodeRequest.Location deviceLocation = location.isPresent() ? new JobCodeRequest.Location(location.get().getLatitude(),
                location.get().getLongitude()) : null;
        networkApi.jobCode(new JobCodeRequest(shiftId, jobcodeId, action, deviceLocation))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_ok_hand, message, null).show(getChildFragmentManager(), null);
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                        data = response.getData();
                        updateShiftDetail(data);
                        // Job code changes happen on a running shift, so the buttons move to
                        // ONGOING and not on break.
                        updateButtonVisibilities(ShiftStatus.ONGOING, false, false, data.getAuto_checkin(), data.getClaim_status() == ClaimStatus.PENDING);
                    } else {
                        CommonUtils.showSnackbar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * Saves one custom field value. The response ShiftDetail replaces data and redraws the
     * sections, with buttons unchanged.
     */
    private void makeCustomFieldRequest(String shiftId, String customFieldId, CustomFieldType dataType, String value) {
        ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext());
        networkApi.customField(new CustomFieldRequest(shiftId, customFieldId, dataType, value))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(response -> {
                    if (response.getData() != null && response.getError() == null) {
                        ZiraBottomSheetFragment.newDialog(R.drawable.zr__shift_illustration_ok_hand, R.string.zr__shift_detail_bottom_sheet_successfully_uploaded, null)
                                .show(getChildFragmentManager(), null);
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);

                        data = response.getData();
                        updateShiftDetail(data);
                    } else {
                        CommonUtils.showSnackbar(getView(), response.getError().getMessage());
                    }
                }, throwable -> {
                    CommonUtils.showSnackBar(getView(), throwable.getMessage());
                });
    }

    /**
     * Redraws the sections that change with actions: status colours, check times, custom fields,
     * jobs, breaks and tasks. The status shown can differ from the shift's own status.
     */
    private void updateShiftDetail(ShiftDetail shiftDetail) {
        ShiftStatus shiftStatus = shiftDetail.getShift_status();

        // Only an ASSIGNED claim that was approved keeps the real status. For example, a PENDING
        // claim status, or isApproved set false by a claim response, shows OPEN.
        if (shiftDetail.getClaim_status() == ClaimStatus.ASSIGNED && isApproved) {
            shiftStatus = shiftDetail.getShift_status();
        } else {
            shiftStatus = ShiftStatus.OPEN;
        }
        setType(shiftStatus);

        // With both times empty, the check row is hidden. Otherwise it is hidden only for OPEN.
        if (shiftDetail.getCheckin_time().isEmpty() && shiftDetail.getCheckout_time().isEmpty()) {
            binding.newShiftCardCheckField.setVisibility(View.GONE);
        } else {
            binding.newShiftCardCheckField.setVisibility(shiftStatus.equals(ShiftStatus.OPEN) ? View.GONE : View.VISIBLE);
            binding.newShiftCardCheckinContent.setText(shiftDetail.getCheckin_time().toUpperCase());
            binding.newShiftCardCheckoutContent.setText(shiftDetail.getCheckout_time().toUpperCase());
            // INVISIBLE keeps the checkout title's space in the layout when there is no checkout
            // time yet.
            binding.newShiftCardCheckoutTitle.setVisibility(shiftDetail.getCheckout_time().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }

        if (shiftDetail.getCustom_fields() == null || shiftDetail.getCustom_fields().isEmpty()) {
            binding.newShiftCardCustomField.setVisibility(View.GONE);
        } else {
            binding.newShiftCardCustomField.setVisibility(View.VISIBLE);
            // The custom field adapter also gets the shown status, which may be the OPEN override
            // rather than the shift's own status.
            customFieldsAdapter.setShift(shiftDetail, shiftStatus);
        }

        if (shiftDetail.getJob_codes() == null || shiftDetail.getJob_codes().isEmpty()) {
            binding.newShiftCardJobsField.setVisibility(View.GONE);
        } else {
            binding.newShiftCardJobsField.setVisibility(View.VISIBLE);
            jobsAdapter.setShift(shiftDetail);
        }

        if (shiftDetail.getBreaks() == null || shiftDetail.getBreaks().isEmpty()) {
            binding.newShiftCardBreaksField.setVisibility(View.GONE);
        } else {
            binding.newShiftCardBreaksField.setVisibility(View.VISIBLE);
            breaksAdapter.setShift(shiftDetail);

        }

        if (shiftDetail.getTasks() == null || shiftDetail.getTasks().isEmpty()) {
            binding.newShiftCardTasksField.setVisibility(View.GONE);
        } else {
            binding.newShiftCardTasksField.setVisibility(View.VISIBLE);
            binding.newShiftCardTasksCountTextview.setVisibility(View.VISIBLE);
            // Counts completed tasks for the "done/total" badge. For example, two completed out of
            // three gives "2/3".
            int done = 0;
            for (ShiftDetail.Task task : shiftDetail.getTasks()) {
                if (task.getCompleted())
                    done = done + 1;
            }

            binding.newShiftCardTasksCountTextview.setText(done + "/" + shiftDetail.getTasks().size());
            tasksAdapter.setShift(shiftDetail);
        }
    }

    /**
     * Parses an ISO yyyy-MM-dd date and compares it with today in the device's default time zone.
     * Today and tomorrow get localized words; any other date uses the static formatter.
     */
    private String getDateString(String date, Context context) {
        LocalDate localDate = LocalDate.parse(date);
        if (localDate.isEqual(LocalDate.now())) {
            return context.getString(R.string.zr__today);
        } else if (localDate.isEqual(LocalDate.now().plusDays(1))) {
            return context.getString(R.string.zr__tomorrow);
        }
        return localDate.format(DATE_TIME_FORMATTER);
    }

    /**
     * Attaches a vertical LinearLayoutManager and the jobs adapter. The data arrives through
     * setShift in updateShiftDetail.
     */
    private void setJobs() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.newShiftCardJobsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.newShiftCardJobsRecyclerView.setAdapter(jobsAdapter);
    }

    /**
     * Same setup for the breaks list.
     */
    private void setBreaks() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.newShiftCardBreaksRecyclerView.setLayoutManager(linearLayoutManager);
        binding.newShiftCardBreaksRecyclerView.setAdapter(breaksAdapter);
    }

    /**
     * Same setup for the tasks list, plus a vertical margin decoration between items.
     */
    private void setTasks() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.newShiftCardTasksRecyclerView.setLayoutManager(linearLayoutManager);
        binding.newShiftCardTasksRecyclerView.setAdapter(tasksAdapter);
        binding.newShiftCardTasksRecyclerView.addItemDecoration(new VerticalMarginItemDecoration(getContext(), R.dimen.zr__shift_detail_vertical_margin));
    }

    /**
     * The custom fields section is itself the RecyclerView whose visibility updateShiftDetail
     * toggles.
     */
    private void setCustomFields() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.newShiftCardCustomField.setLayoutManager(linearLayoutManager);
        binding.newShiftCardCustomField.setAdapter(customFieldsAdapter);
    }

    /**
     * Sets the status label, status bar, header and earnings card colours for the given status.
     * COMPLETED and NO_SHOW show data's earned amount; the other shown statuses show the expected
     * earning. It reads the data field and needs an attached activity.
     */
    public void setType(ShiftStatus shiftStatus) {
        Activity activity = requireActivity();
        switch (shiftStatus) {
            case COMPLETED:
                binding.newShiftCardTypeTextview.setText(R.string.zr__shift_card_type_completed);
                binding.typeTitle.setText(R.string.zr__shift_card_type_completed);
                activity.getWindow().setStatusBarColor(getResources().getColor(R.color.zr__secondary_green_02));
                binding.newShiftCardBackground.setBackgroundResource(R.color.zr__secondary_green_02);
                binding.newShiftCardAppbar.setBackgroundResource(R.color.zr__secondary_green_02);
                binding.newShiftCardEarningCardView.setCardBackgroundColor(getResources().getColor(R.color.zr__secondary_green_01));
                binding.newShiftCardEarningTextview.setText(data.getEarning_amount());
                binding.earningTitle.setText(data.getEarning_amount());
                break;
            case NO_SHOW:
                binding.newShiftCardTypeTextview.setText(R.string.zr__shift_card_type_no_show);
                binding.typeTitle.setText(R.string.zr__shift_card_type_no_show);
                activity.getWindow().setStatusBarColor(getResources().getColor(R.color.zr__secondary_red_02));
                binding.newShiftCardBackground.setBackgroundResource(R.color.zr__secondary_red_02);
                binding.newShiftCardAppbar.setBackgroundResource(R.color.zr__secondary_red_02);
                binding.newShiftCardEarningCardView.setCardBackgroundColor(getResources().getColor(R.color.zr__secondary_red_01));
                binding.newShiftCardEarningTextview.setText(data.getEarning_amount());
                binding.earningTitle.setText(data.getEarning_amount());
                break;
            case ONGOING:
                binding.newShiftCardTypeTextview.setText(R.string.zr__shift_card_type_ongoing);
                binding.typeTitle.setText(R.string.zr__shift_card_type_ongoing);
                activity.getWindow().setStatusBarColor(getResources().getColor(R.color.zr__secondary_green_02));
                binding.newShiftCardBackground.setBackgroundResource(R.color.zr__secondary_green_02);
                binding.newShiftCardAppbar.setBackgroundResource(R.color.zr__secondary_green_02);
                binding.newShiftCardEarningCardView.setCardBackgroundColor(getResources().getColor(R.color.zr__secondary_green_01));
                binding.newShiftCardEarningTextview.setText(data.getExpected_earning());
                binding.earningTitle.setText(data.getExpected_earning());
                break;
            case UPCOMING:
                binding.newShiftCardTypeTextview.setText(R.string.zr__shift_card_type_upcoming);
                binding.typeTitle.setText(R.string.zr__shift_card_type_upcoming);
                activity.getWindow().setStatusBarColor(getResources().getColor(R.color.zr__accent_04));
                binding.newShiftCardBackground.setBackgroundResource(R.color.zr__accent_04);
                binding.newShiftCardAppbar.setBackgroundResource(R.color.zr__accent_04);
                binding.newShiftCardEarningCardView.setCardBackgroundColor(getResources().getColor(R.color.zr__accent_03));
                binding.newShiftCardEarningTextview.setText(data.getExpected_earning());
                binding.earningTitle.setText(data.getExpected_earning());
                break;
            case OPEN:
                binding.newShiftCardTypeTextview.setText(R.string.zr__shift_card_type_open);
                binding.typeTitle.setText(R.string.zr__shift_card_type_open);
                activity.getWindow().setStatusBarColor(getResources().getColor(R.color.zr__mono_00));
                binding.newShiftCardBackground.setBackgroundResource(R.color.zr__mono_00);
                binding.newShiftCardAppbar.setBackgroundResource(R.color.zr__mono_00);
                binding.newShiftCardEarningCardView.setCardBackgroundColor(getResources().getColor(R.color.zr__mono));
                binding.newShiftCardEarningTextview.setText(data.getExpected_earning());
                binding.earningTitle.setText(data.getExpected_earning());
                break;
        }

    }

    /**
     * Requests the permissions when any of them is missing. The && short-circuits, so checks stop
     * at the first denied permission. The request uses the fixed code 42, and the caller does not
     * wait for the result.
     */
    private void checkPermission(String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all = all && (ContextCompat.checkSelfPermission(getContext(), p) == PackageManager.PERMISSION_GRANTED);
        }
        if (!all) {
            ActivityCompat.requestPermissions(getActivity(), permissions, 42);
        }
    }

    /**
     * Opens the system calendar insert screen, prefilled with the shift's start and end, a fixed
     * title, the task list and the store name.
     */
    public void linkCalendar(ShiftDetail shift_detail) {
        long start_time_ts = shift_detail.getStart_time_ts();
        long end_time_ts = shift_detail.getEnd_time_ts();
        // Timestamps are epoch seconds and are scaled to milliseconds. For example, 5400 becomes
        // 5,400,000.
        Date startDate = new Date(start_time_ts * 1000);
        Date endDate = new Date(end_time_ts * 1000);

        Calendar beginTime = Calendar.getInstance();
        beginTime.setTime(startDate);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(endDate);

        StringBuilder taskDescriptions = new StringBuilder();
        // Each task description is followed by a newline. With no tasks the description stays
        // empty.
        if (!(shift_detail.getTasks() == null || shift_detail.getTasks().isEmpty())) {
            for (ShiftDetail.Task task : shift_detail.getTasks()) {
                taskDescriptions.append(task.getDescription());
                taskDescriptions.append("\n");
            }

        } else {
            taskDescriptions.append("");
        }

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, "Brightwork shift")
                .putExtra(CalendarContract.Events.DESCRIPTION, taskDescriptions.toString())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, shift_detail.getStore_name());
        // Permissions are requested just before the intent starts, and the intent does not wait
        // for the user's answer.
        checkPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        getContext().startActivity(intent);
    }

    /**
     * Clears the built-in toolbar title and starts listening to offsets. It hides the compact
     * title instantly with a 0 ms fade, matching the initial false of titleVisiblility.
     */
    private void initToolbar() {
        binding.newShiftCardToolbar.setTitle("");
        binding.newShiftCardAppbar.addOnOffsetChangedListener(this);
        startAlphaAnimation(binding.invisibleToolbarLinearlayout, 0, View.INVISIBLE);
    }

    /**
     * Fades the compact title in when collapse reaches the threshold and out when it drops below.
     * The flag stops repeated animations while staying on one side.
     */
    private void handleToolbarTitleVisibility(float percentage) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!titleVisiblility) {
                startAlphaAnimation(binding.invisibleToolbarLinearlayout, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                titleVisiblility = true;
            }
        } else {
            if (titleVisiblility) {
                startAlphaAnimation(binding.invisibleToolbarLinearlayout, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                titleVisiblility = false;
            }
        }
    }

    /**
     * Opposite of the toolbar title: the expanded title block fades out at the threshold and back
     * in below it.
     */
    private void handleAlphaOnTitle(float percentage) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (titleContainerVisiblility) {
                startAlphaAnimation(binding.linearlayoutTitle, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                titleContainerVisiblility = false;
            }
        } else {
            if (!titleContainerVisiblility) {
                startAlphaAnimation(binding.linearlayoutTitle, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                titleContainerVisiblility = true;
            }
        }
    }

    /**
     * The visibility argument only picks the fade direction; the view's visibility property is
     * never changed. setFillAfter keeps the final alpha after the animation ends, so the view
     * stays transparent or opaque.
     */
    private void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    /**
     * @param isOnBreak whether employee is on break or not. Used to determine whether Start or End break is visible
     * @param isReleased whether shift is released or not. Used to determine whether Release or Undo is visible
     */
    private void updateButtonVisibilities(ShiftStatus shiftStatus, boolean isOnBreak, boolean isReleased, boolean isAutoCheckin, boolean isClaimPending) {
        // Shows the buttons that fit the status passed in, which callers may force rather than
        // read from the shift. Auto check-in hides the manual check-in and check-out controls.
        switch (shiftStatus) {
            // Finished shifts hide the countdown, the whole action bar and the job code switch.
            // The other buttons are not touched but sit inside the hidden bar.
            case NO_SHOW:
            case COMPLETED:
                binding.newShiftCardTimingTextview.setVisibility(View.GONE);
                binding.newShiftCardBottomActions.setVisibility(View.GONE);
                binding.newShiftDetailSwitchJobCodeButton.setVisibility(View.GONE);
                break;
            case ONGOING:
                binding.newShiftCardTimingTextview.setVisibility(View.GONE);
                // With auto check-in, the whole action bar is hidden, as are check-out and both
                // break buttons.
                binding.newShiftCardBottomActions.setVisibility(isAutoCheckin ? View.GONE : View.VISIBLE);

                binding.newShiftDetailCheckInButton.setVisibility(View.GONE);
                binding.newShiftDetailCheckOutButton.setVisibility(isAutoCheckin ? View.GONE : View.VISIBLE);
                binding.newShiftDetailClaimButton.setVisibility(View.GONE);
                binding.newShiftDetailReleaseButton.setVisibility(View.GONE);
                binding.newShiftDetailUndoReleaseButton.setVisibility(View.GONE);
                binding.newShiftDetailStartBreakButton.setVisibility(!isAutoCheckin && !isOnBreak ? View.VISIBLE : View.GONE);
                binding.newShiftDetailEndBreakButton.setVisibility(!isAutoCheckin && isOnBreak ? View.VISIBLE : View.GONE);
                // Reads the data field, so data must already hold a shift when ONGOING is applied.
                binding.newShiftDetailSwitchJobCodeButton.setVisibility(data.getAll_job_codes().isEmpty() ? View.GONE : View.VISIBLE);
                break;
            case UPCOMING:
                binding.newShiftCardTimingTextview.setVisibility(View.VISIBLE);
                binding.newShiftCardBottomActions.setVisibility(View.VISIBLE);
                // Upcoming shifts offer check-in, unless auto check-in is on, plus release or undo
                // release depending on the released flag.
                binding.newShiftDetailCheckInButton.setVisibility(isAutoCheckin ? View.GONE : View.VISIBLE);
                binding.newShiftDetailCheckOutButton.setVisibility(View.GONE);
                binding.newShiftDetailClaimButton.setVisibility(View.GONE);
                binding.newShiftDetailReleaseButton.setVisibility(isReleased ? View.GONE : View.VISIBLE);
                binding.newShiftDetailUndoReleaseButton.setVisibility(isReleased ? View.VISIBLE : View.GONE);
                // With auto check-in, release and undo release get a black background with white
                // text; otherwise they get white with black text.
                binding.newShiftDetailReleaseButton.setBackgroundColor(isAutoCheckin ? getResources().getColor(R.color.zr__primary_black) : getResources().getColor(R.color.zr__primary_white));
                binding.newShiftDetailUndoReleaseButton.setBackgroundColor(isAutoCheckin ? getResources().getColor(R.color.zr__primary_black) : getResources().getColor(R.color.zr__primary_white));
                binding.newShiftDetailReleaseButton.setTextColor(isAutoCheckin ? getResources().getColor(R.color.zr__primary_white) : getResources().getColor(R.color.zr__primary_black));
                binding.newShiftDetailUndoReleaseButton.setTextColor(isAutoCheckin ? getResources().getColor(R.color.zr__primary_white) : getResources().getColor(R.color.zr__primary_black));
                binding.newShiftDetailStartBreakButton.setVisibility(View.GONE);
                binding.newShiftDetailEndBreakButton.setVisibility(View.GONE);
                binding.newShiftDetailSwitchJobCodeButton.setVisibility(View.GONE);
                break;
            case OPEN:
                binding.newShiftCardTimingTextview.setVisibility(View.VISIBLE);
                binding.newShiftCardBottomActions.setVisibility(View.VISIBLE);

                binding.newShiftDetailCheckInButton.setVisibility(View.GONE);
                binding.newShiftDetailCheckOutButton.setVisibility(View.GONE);
                binding.newShiftDetailClaimButton.setVisibility(View.VISIBLE);
                // A pending claim keeps the claim button visible but disabled, relabelled with the
                // claim-requested text. Otherwise it is enabled with the claim label.
                if (isClaimPending) {
                    binding.newShiftDetailClaimButton.setEnabled(false);
                    binding.newShiftDetailClaimButton.setText(getText(R.string.zr__shift_detail_bottom_sheet_claim_requested_l1));
                } else {
                    binding.newShiftDetailClaimButton.setEnabled(true);
                    binding.newShiftDetailClaimButton.setText(getText(R.string.zr__shift_detail_claim_shift));
                }
                binding.newShiftDetailReleaseButton.setVisibility(View.GONE);
                binding.newShiftDetailUndoReleaseButton.setVisibility(View.GONE);
                binding.newShiftDetailStartBreakButton.setVisibility(View.GONE);
                binding.newShiftDetailEndBreakButton.setVisibility(View.GONE);
                binding.newShiftDetailSwitchJobCodeButton.setVisibility(View.GONE);
                break;
            // A status with no case leaves every view as it was.
            default:
                break;
        }
    }
}
