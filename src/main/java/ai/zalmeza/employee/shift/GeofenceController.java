/*
 * Decides whether the device is near a shift's store geofences and reports the outcome as a
 * ShiftActionResult in an RxJava Single. The public entry points chain three steps: check that the
 * GPS provider is on, request fine location permission through RxPermissions, then get a fix from
 * the fused location client and compare it with each geofence. A step that does not yield
 * LOCATION_ON or PERMISSION_GRANTED passes its own result through unchanged, so the first
 * non-success value becomes the final answer. The fix and the last computed distance stay in
 * fields, read later through getLocation and getDistance.
 */
package ai.zalmeza.employee.shift;

import ai.zalmeza.employee.network.ShiftDetail;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class GeofenceController {

    /**
     * Supplies the Context for location services and permission checks; requireContext throws if
     * the fragment is not attached when a step runs.
     */
    private final Fragment fragment;
    private final RxPermissions rxPermissions;

    /**
     * Null until a location task succeeds; an absent Optional means the task succeeded but
     * returned no location.
     */
    private Optional<Location> location;
    /**
     * Metres from the fix to the last geofence compared, which is the matching one on
     * RIGHT_LOCATION; left unchanged when the geofence list is empty.
     */
    private float distance;

    /**
     * LOCATION_ON and PERMISSION_GRANTED only mark passed steps inside the chains; the other
     * values are final outcomes.
     */
    public enum ShiftActionResult {
        RIGHT_LOCATION, WRONG_LOCATION, ERROR_LOCATION, FAILED_LOCATION, LOCATION_ON, LOCATION_OFF,
        PERMISSION_GRANTED, PERMISSION_FAILED, WITHOUT_PERMISSION
    }

    public GeofenceController(Fragment fragment, RxPermissions rxPermissions) {
        this.fragment = fragment;
        this.rxPermissions = rxPermissions;
    }

    public Optional<Location> getLocation() {
        return location;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Example: GPS off gives LOCATION_OFF, which both flatMaps pass through; GPS on with
     * permission denied gives PERMISSION_FAILED or WITHOUT_PERMISSION; GPS on and granted ends in
     * checkLocation.
     */
    public Single<ShiftActionResult> getGeoResult(ShiftDetail shiftDetail) {
        return checkForegroundPermission()
                .flatMap(shiftActionError -> {
                    if (shiftActionError == ShiftActionResult.LOCATION_ON) {
                        return checkGeofence();
                    } else {
                        return Single.just(shiftActionError);
                    }
                })
                .flatMap(shiftActionError -> {
                    if (shiftActionError == ShiftActionResult.PERMISSION_GRANTED) {
                        return checkLocation(shiftDetail);
                    } else {
                        return Single.just(shiftActionError);
                    }
                });
    }

    /**
     * Same chain as getGeoResult, but the fix is compared against the given geofences instead of
     * the shift's store coordinates.
     */
    public Single<ShiftActionResult> getGeoResultBasedOnGeofence(List<ShiftDetail.Geofence> geofenceList) {
        return checkForegroundPermission()
                .flatMap(shiftActionError -> {
                    if (shiftActionError == ShiftActionResult.LOCATION_ON) {
                        return checkGeofence();
                    } else {
                        return Single.just(shiftActionError);
                    }
                })
                .flatMap(shiftActionError -> {
                    if (shiftActionError == ShiftActionResult.PERMISSION_GRANTED) {
                        return checkLocationOnGeofence(geofenceList);
                    } else {
                        return Single.just(shiftActionError);
                    }
                });
    }

    /**
     * Never shows a permission prompt and skips the GPS-provider check; if fine location is not
     * already granted the result is WITHOUT_PERMISSION.
     */
    public Single<ShiftActionResult> getGoeResultWithoutRequest(ShiftDetail shiftDetail) {
        return checkGeofenceWithoutRequest()
                .flatMap(permissionGranted -> {
                    if (permissionGranted) {
                        return checkLocation(shiftDetail);
                    } else {
                        return Single.just(ShiftActionResult.WITHOUT_PERMISSION);
                    }
                });
    }

    /**
     * Only the GPS provider counts, so a device with just network location on reports
     * LOCATION_OFF. The check runs when the method is called, not when the Single is subscribed.
     */
    private Single<ShiftActionResult> checkForegroundPermission() {
        LocationManager locationManager = (LocationManager) fragment.requireContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isLocationEnabled) {
            return Single.just(ShiftActionResult.LOCATION_ON);
        } else {
            return Single.just(ShiftActionResult.LOCATION_OFF);
        }
    }

    /**
     * Only one permission is requested, so requestEach emits one Permission, which
     * Single.fromObservable needs. A denial with shouldShowRequestPermissionRationale true can
     * still be asked again (PERMISSION_FAILED); a denial without it means the system will no
     * longer prompt (WITHOUT_PERMISSION).
     */
    private Single<ShiftActionResult> checkGeofence() {
        return Single.fromObservable(rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeOn(Schedulers.io())
                .map(permission -> {
                    if (permission.granted) {
                        return ShiftActionResult.PERMISSION_GRANTED;
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        return ShiftActionResult.PERMISSION_FAILED;
                    } else {
                        return ShiftActionResult.WITHOUT_PERMISSION;
                    }
                }));
    }

    private Single<Boolean> checkGeofenceWithoutRequest() {
        // Read once when the method is called; the Single then replays that value.
        return Single.just(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * Blocks while waiting for location, which is why it runs on the io scheduler. Either fine or
     * coarse permission passes the check. A failed or null high-accuracy fix falls back to the
     * last known location; a failed fallback gives FAILED_LOCATION and a null one gives
     * ERROR_LOCATION.
     */
    public Single<ShiftActionResult> checkLocation(ShiftDetail shiftDetail) {
        return Single.fromCallable(() -> {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(fragment.requireContext());
            if (ActivityCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Task<Location> task = client.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);
                awaitQuietly(task);
                if (!task.isSuccessful() || task.getResult() == null) {
                    task = client.getLastLocation();
                    awaitQuietly(task);
                }
                if (!task.isSuccessful()) {
                    return ShiftActionResult.FAILED_LOCATION;
                } else {
                    location = Optional.fromNullable(task.getResult());
                    if (location.isPresent()) {
                        return compareDistance(shiftDetail);
                    } else {
                        return ShiftActionResult.ERROR_LOCATION;
                    }
                }
            } else {
                return ShiftActionResult.WITHOUT_PERMISSION;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same flow as checkLocation, comparing the fix against the given geofence list.
     */
    public Single<ShiftActionResult> checkLocationOnGeofence(List<ShiftDetail.Geofence> geofenceList) {
        return Single.fromCallable(() -> {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(fragment.requireContext());
            if (ActivityCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Task<Location> task = client.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);
                awaitQuietly(task);
                if (!task.isSuccessful() || task.getResult() == null) {
                    task = client.getLastLocation();
                    awaitQuietly(task);
                }
                if (!task.isSuccessful()) {
                    return ShiftActionResult.FAILED_LOCATION;
                } else {
                    location = Optional.fromNullable(task.getResult());
                    if (location.isPresent()) {
                        return compareDistanceBasedOnGeofenceList(geofenceList);
                    } else {
                        return ShiftActionResult.ERROR_LOCATION;
                    }
                }
            } else {
                return ShiftActionResult.WITHOUT_PERMISSION;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Tasks.await blocks and may not be called on the main thread, which the io scheduling above
     * avoids. A failed task is only checked afterwards; an interrupt propagates and fromCallable
     * turns it into an error on the Single.
     */
    private static void awaitQuietly(Task<Location> task) throws InterruptedException {
        try {
            Tasks.await(task);
        } catch (ExecutionException ignored) {
            // A failed task is reported through task.isSuccessful().
        }
    }

    private ShiftActionResult compareDistance(ShiftDetail shiftDetail) {
        return compareDistanceBasedOnGeofenceList(shiftDetail.getStore_coordinates());
    }

    /**
     * The first geofence whose threshold holds wins. Example: radius 100 m and fix accuracy 30 m
     * give a threshold of 330 m, so a distance of 300 m is RIGHT_LOCATION. An empty list gives
     * WRONG_LOCATION. location.get() requires a present fix, which both callers check first.
     */
    private ShiftActionResult compareDistanceBasedOnGeofenceList(List<ShiftDetail.Geofence> geofenceList) {
        for (ShiftDetail.Geofence storeGeofence : geofenceList) {
            // The provider string only labels this Location; just its latitude and longitude are
            // used.
            Location storeCoordinates = new Location("zira");
            storeCoordinates.setLatitude(storeGeofence.getLatitude());
            storeCoordinates.setLongitude(storeGeofence.getLongitude());
            float accuracy = location.get().getAccuracy();
            float radius = storeGeofence.getRadius();
            distance = location.get().distanceTo(storeCoordinates);

            // Inside if within the radius plus the fix accuracy and an extra 200 m tolerance
            if (distance < radius + accuracy + 200.0) {
                return ShiftActionResult.RIGHT_LOCATION;
            }
        }
        return ShiftActionResult.WRONG_LOCATION;
    }
}
