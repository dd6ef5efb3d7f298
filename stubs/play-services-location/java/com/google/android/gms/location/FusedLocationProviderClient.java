/*
 * Stand-in for Google Play services location (served, but it needs Google Play services on the device): answers
 * from the platform LocationManager's last known fixes instead of the fused provider, as already
 * completed Tasks. Without location permission the Task fails with the SecurityException.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The GPS provider's last fix (the app asks only for PRIORITY_HIGH_ACCURACY, uncancellable); null when there is none. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return lastKnown(LocationManager.GPS_PROVIDER);
    }

    /** The newest last known fix of any provider, or null. */
    public Task<Location> getLastLocation() {
        return lastKnown(null);
    }

    @SuppressLint("MissingPermission")
    private Task<Location> lastKnown(String provider) {
        try {
            Location newest = null;
            for (String p : provider != null ? Collections.singletonList(provider) : locationManager.getAllProviders()) {
                Location fix = locationManager.getLastKnownLocation(p);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException | IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }
}
