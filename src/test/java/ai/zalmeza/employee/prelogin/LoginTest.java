/*
 * Drives the login screens of RootActivity against the test backend. It covers phone and email
 * sign-in, an empty-password check, and the forgotten-password flow through code request, resend,
 * code entry and new password. Each step types into fields or clicks views, then waits on snackbar
 * text or on a view appearing, because backend replies arrive asynchronously.
 */
package ai.zalmeza.employee.prelogin;

import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.idle;
import static ai.zalmeza.employee.TestSupport.loginWithPhone;
import static ai.zalmeza.employee.TestSupport.openLogin;
import static ai.zalmeza.employee.TestSupport.requestCode;
import static ai.zalmeza.employee.TestSupport.snackbarText;
import static ai.zalmeza.employee.TestSupport.type;
import static ai.zalmeza.employee.TestSupport.waitForMain;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;
import ai.zalmeza.employee.TestSupport;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Signing in from the landing screen, and resetting a forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

  @Test
  public void phoneLoginReachesTheMainScreen() {
    // A push token stored before login must be uploaded to the backend as part of signing in.
    TestSupport.app().getSharedPreferences("zr-session", 0).edit().putString("push_token", "push-1").commit();
    RootActivity activity = openLogin();

    // The phone is typed in display format; the backend account is keyed as +12015550123.
    loginWithPhone(activity, "(201) 555-0123", "ann-pass-1");

    waitForMain(activity);
    assertTrue(TestSupport.app().component().sessionStore().loggedIn());
    assertTrue(backend().state().user("u-ann").pushTokens.contains("push-1"));
  }

  @Test
  public void emailLoginWithAWrongPasswordShowsTheServersMessage() {
    RootActivity activity = openLogin();
    // Switches the form from phone to email entry.
    activity.findViewById(R.id.switchAccountTypeTextView).performClick();
    type(activity, R.id.loginEmailAddressEditText, "ann.lee@example.com");
    type(activity, R.id.loginPasswordEditText, "wrong");

    activity.findViewById(R.id.loginNextButton).performClick();

    // The snackbar must show the server's own message text.
    waitUntil("the error", () -> "Incorrect password".equals(snackbarText(activity)));
    // The main screen's bottom navigation must not exist after a refused login.
    assertNull(activity.findViewById(R.id.mainBottomNavigationView));
  }

  @Test
  public void anEmptyPasswordShowsTheEmptyInputError() {
    RootActivity activity = openLogin();

    loginWithPhone(activity, "(201) 555-0123", "");

    // Lets the click's validation run before the field error is read.
    idle();
    assertEquals(activity.getString(R.string.zr__invalid_empty_input),
        ((TextInputLayout) activity.findViewById(R.id.loginPasswordTextInputLayout)).getError().toString());
  }

  @Test
  public void theResetFlowChangesThePassword() {
    RootActivity activity = openLogin();
    // In admin mode the code sent is also shown in a snackbar, which the wait below depends on.
    TestSupport.app().component().adminManager().setAdminMode(true);
    activity.findViewById(R.id.loginForgetPasswordButton).performClick();
    idle();
    requestCode(activity, "2015550123");
    // Read after requestCode so it is the code just issued for this number.
    String code = backend().state().lastOtp("+12015550123");
    waitUntil("the code shown in admin mode", () -> code.equals(snackbarText(activity)));
    activity.findViewById(R.id.verifyOtpResendButton).performClick();
    waitUntil("a new code", () -> "Code resent".equals(snackbarText(activity)));
    // Reads lastOtp again because the resend issued a new code.
    type(activity, R.id.verifyOtpInputEditText, backend().state().lastOtp("+12015550123"));
    waitUntil("the new password screen", () -> activity.findViewById(R.id.createPasswordEditText) != null);
    type(activity, R.id.createPasswordEditText, "new-pass-9");
    type(activity, R.id.confirmPasswordEditText, "new-pass-9");
    activity.findViewById(R.id.newPasswordNextButton).performClick();
    waitUntil("the login screen", () -> activity.findViewById(R.id.loginNextButton) != null);

    // The old password must now be refused, and only the new one leads to the main screen.
    loginWithPhone(activity, "(201) 555-0123", "ann-pass-1");
    waitUntil("the old password refused", () -> "Incorrect password".equals(snackbarText(activity)));
    loginWithPhone(activity, "(201) 555-0123", "new-pass-9");
    waitForMain(activity);
  }
}
