/*
 * Decides whether to show an offline-mode bottom sheet from network connectivity and the
 * preferences injected as FlutterSharedPreferences. onCreate injects dependencies, subscribes to
 * connectivity and push notifications for the activity's lifetime, and registers as a preferences
 * listener. The sheet is inflated once in onStart. handleOfflineMode is reached from connectivity
 * updates, onResume and preference changes; it hides or expands the sheet and sets its text, and
 * it caches a Flutter engine under a fixed id for the tracking button.
 */
package ai.zalmeza.employee.foundation;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushData;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.databinding.ZrOfflineModeBottomSheetBinding;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.network.OfflineShiftsData;

import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class BaseActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Key under which the engine is stored in the process-wide FlutterEngineCache; the tracking
     * button launches FlutterActivity with the same key, so the two must match.
     */
    public static final String CACHED_ENGINE = "zira_engine_id";

    @Inject
    NetworkConnectivity networkConnectivity;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    DataUpdateNotifier dataUpdateNotifier;

    @Inject
    SessionStore sessionStore;

    @Inject
    AdminManager adminManager;

    @Inject
    @Named("FlutterSharedPreferences")
    SharedPreferences flutterSharedPreferences;

    @Inject
    FlutterSharedPreferencesManager flutterSharedPreferencesManager;

    private ZrOfflineModeBottomSheetBinding offlineModeBottomSheetBinding;
    /**
     * Starts as CONNECTED, so the sheet treats the device as online until the first connectivity
     * update arrives.
     */
    private NetworkInfo.State networkState = NetworkInfo.State.CONNECTED;
    /**
     * Starts empty and is reloaded from the Flutter preferences manager whenever handleOfflineMode
     * runs for a logged-in user.
     */
    private List<OfflineShiftsData.OfflineShift> offlineShifts = Collections.emptyList();
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ZiraApplication) getApplication()).component().inject(this);

        // Connectivity is observed off the main thread and delivered on it because the handler
        // touches views, and AutoDispose ends the subscription with the activity's lifecycle. When
        // the connection comes back, listeners are first asked to refresh shift data and then the
        // sheet is updated.
        networkConnectivity.updates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(connectivity -> {
                    networkState = connectivity.state();
                    if (networkState == NetworkInfo.State.CONNECTED) {
                        dataUpdateNotifier.dataUpdated(DataUpdateNotifier.RefreshType.Shift);
                    }
                    handleOfflineMode();
                });

        pushNotificationManager.notifications()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(this::onPushNotification);

        // Registered here and removed in onDestroy, so preference changes reach the activity for
        // its whole created lifetime.
        flutterSharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the null check keeps the sheet from
        // being inflated into the content view more than once.
        if (offlineModeBottomSheetBinding == null) {
            offlineModeBottomSheetBinding = ZrOfflineModeBottomSheetBinding.inflate(LayoutInflater.from(this), (ViewGroup) findViewById(android.R.id.content), true);
            bottomSheetBehavior = BottomSheetBehavior.from(offlineModeBottomSheetBinding.offlineModeBottomSheet);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onStart, so bottomSheetBehavior is already set when the sheet is refreshed
        // here.
        handleOfflineMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flutterSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Empty hook for subclasses; it is called on the main thread for each push notification that
     * arrives while the activity's subscription is active.
     */
    protected void onPushNotification(PushData data) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // The key is null when the preferences are cleared
        if (sharedPreferences == flutterSharedPreferences && FlutterSharedPreferencesManager.getOFFLINE_SHIFTS_KEY().equals(s)) {
            offlineShifts = flutterSharedPreferencesManager.getOfflineShiftData();
            handleOfflineMode();
        }
        // Both checks call equals on the constant, so a null key from a cleared file matches
        // neither.
        if (sharedPreferences == flutterSharedPreferences && FlutterSharedPreferencesManager.getUSER_ID_KEY().equals(s)) {
            handleOfflineMode();
        }
    }

    private void handleOfflineMode() {
        // A logged-out user never sees the sheet, whatever the network state or stored shifts.
        if (!sessionStore.loggedIn()) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            cacheFlutterEngine();
            offlineShifts = flutterSharedPreferencesManager.getOfflineShiftData();
            // When offline, the sheet is expanded and its title says whether unsynced shifts
            // exist; an empty list, for example, shows the no-connection title.
            if (networkState != NetworkInfo.State.CONNECTED) {
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                offlineModeBottomSheetBinding.offlineModeTrackButton.setOnClickListener(
                        view -> startActivity(FlutterActivity.withCachedEngine(CACHED_ENGINE).build(this))
                );
                offlineModeBottomSheetBinding.offlineModeTitle.setText(
                        offlineShifts.isEmpty()
                                ? R.string.zr__offline_mode_no_internet_connection_title
                                : R.string.zr__offline_mode_have_unsynced_shifts_title
                );
                offlineModeBottomSheetBinding.zrOfflineModeDescription.setVisibility(View.VISIBLE);
                offlineModeBottomSheetBinding.zrOfflineModeCtaTitle.setText(R.string.zr__offline_time_tracking_button);
            } else {
                // When online with stored shifts, the sheet stays up with a sync-now action and no
                // description; when online with none, it is hidden.
                if (!offlineShifts.isEmpty()) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    offlineModeBottomSheetBinding.offlineModeTrackButton.setOnClickListener(view -> startActivity(FlutterActivity.withCachedEngine(CACHED_ENGINE).build(this)));
                    offlineModeBottomSheetBinding.offlineModeTitle.setText(R.string.zr__offline_mode_have_unsynced_shifts_title);
                    offlineModeBottomSheetBinding.zrOfflineModeDescription.setVisibility(View.GONE);
                    offlineModeBottomSheetBinding.zrOfflineModeCtaTitle.setText(R.string.zr__offline_shifts_sync_now);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
    }

    private void cacheFlutterEngine() {
        // Only the first call creates an engine; later calls, from any BaseActivity in the
        // process, reuse the cached one.
        if (FlutterEngineCache.getInstance().get(CACHED_ENGINE) == null) {
            FlutterEngine flutterEngine = new FlutterEngine(this);
            FlutterEngineCache.getInstance().put(CACHED_ENGINE, flutterEngine);
            // The default Dart entrypoint starts right after caching, so the engine is already
            // running when FlutterActivity attaches to it.
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
    }
}
