/* Stand-in for RxPermissions2 (not served here): the answer for one permission. */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;
    /** Denied, and the app should explain why before asking again (false after "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
