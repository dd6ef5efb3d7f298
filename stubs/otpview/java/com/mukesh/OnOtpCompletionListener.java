/* Stand-in for OtpView (not served here): told when a whole code has been typed. */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
