/* Stand-in for Google Play services location (served, but it needs Google Play services on the device): the priority constant. */
package com.google.android.gms.location;

public final class LocationRequest {
    /** Ask for the most precise fix: the GPS provider. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private LocationRequest() {
    }
}
