/*
 * Walks the create-account flow of RootActivity against the test backend for one new number: code
 * request, code entry, password, names, then an optional picture. The helpers build on each other.
 * untilCode reaches the code screen, untilPicture goes on to the picture screen, and waitForMain
 * checks the logged-in state, returning the backend's account. The tests use these to check a
 * server refusal and retry, a wrong code, and a library picture that is cropped and stored.
 */
package ai.zalmeza.employee.prelogin;

import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.idle;
import static ai.zalmeza.employee.TestSupport.requestCode;
import static ai.zalmeza.employee.TestSupport.snackbarText;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.type;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;
import ai.zalmeza.employee.TestSupport;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.TextView;

import backend.State;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Creating an account from the landing screen's create-account button.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

  /**
   * The E.164 form of the "2015550199" typed on the code request screen; backend lookups use this
   * form.
   */
  private static final String PHONE = "+12015550199";

  /** From the landing screen to the code screen for a new phone number. */
  private static RootActivity untilCode() {
    RootActivity activity = startApp();
    activity.findViewById(R.id.landingCreateAccountButton).performClick();
    idle();
    requestCode(activity, "2015550199");
    return activity;
  }

  /** The code, a password and the names, up to the picture screen. */
  private static RootActivity untilPicture(String first, String last) {
    RootActivity activity = untilCode();
    // The real code issued by the backend, so this path always passes the code screen.
    type(activity, R.id.verifyOtpInputEditText, backend().state().lastOtp(PHONE));
    waitUntil("the password screen", () -> activity.findViewById(R.id.createPasswordEditText) != null);
    type(activity, R.id.createPasswordEditText, "zoe-pass-5");
    type(activity, R.id.confirmPasswordEditText, "zoe-pass-5");
    activity.findViewById(R.id.newPasswordNextButton).performClick();
    idle();
    names(activity, first, last);
    return activity;
  }

  /**
   * Fills both name fields and moves on, so it serves both the first pass and the retry after
   * going back.
   */
  private static void names(RootActivity activity, String first, String last) {
    type(activity, R.id.confirmNameFirstNameEditText, first);
    type(activity, R.id.confirmNameLastNameEditText, last);
    activity.findViewById(R.id.confirmNameNextButton).performClick();
    idle();
  }

  /**
   * Checks that the session is logged in and that the Flutter preferences hold the new account's
   * id. It returns the backend account so tests can inspect what was saved.
   */
  private static State.User waitForMain(RootActivity activity) {
    waitUntil("the main screen", () -> activity.findViewById(R.id.mainBottomNavigationView) != null);
    assertTrue(TestSupport.app().component().sessionStore().loggedIn());
    State.User user = backend().state().account(PHONE);
    assertEquals(user.id, TestSupport.app().getSharedPreferences("FlutterSharedPreferences", 0)
        .getString(FlutterSharedPreferencesManager.getUSER_ID_KEY(), null));
    return user;
  }

  @Test
  public void signUpWithSkipEndsLoggedInWithTheGivenNames() {
    // An empty last name is allowed through the client screens, and the server refuses it when the
    // account is created.
    RootActivity activity = untilPicture("Zoe", "");
    activity.findViewById(R.id.add_picture_skip_button).performClick();
    waitUntil("the refusal", () -> "last_name is required".equals(snackbarText(activity)));
    // The refusal must leave no account behind for the number.
    assertNull(backend().state().account(PHONE));

    // Goes back from the picture screen to the names screen for the retry.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    names(activity, "Zoe", "Quinn");
    activity.findViewById(R.id.add_picture_skip_button).performClick();

    State.User user = waitForMain(activity);
    assertEquals("Zoe Quinn", user.fullName());
    // The password typed earlier in the flow is the one stored on the account.
    assertEquals("zoe-pass-5", user.password);
  }

  @Test
  public void aWrongCodeShowsTheErrorAndStays() {
    RootActivity activity = untilCode();
    // Picks a code that is guaranteed to differ from the real one: if the real code is "000000",
    // "111111" is used instead.
    String wrong = backend().state().lastOtp(PHONE).equals("000000") ? "111111" : "000000";

    type(activity, R.id.verifyOtpInputEditText, wrong);

    waitUntil("the error", () -> "Incorrect code".equals(snackbarText(activity)));
    // A wrong code clears the input and leaves the flow on the code screen.
    assertEquals("", ((TextView) activity.findViewById(R.id.verifyOtpInputEditText)).getText().toString());
    assertNull(activity.findViewById(R.id.createPasswordEditText));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aLibraryPictureIsCroppedAndSentAsADataUri() throws IOException {
    // Granting read access lets the library button go straight to the picker.
    shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    File picked = new File(TestSupport.app().getCacheDir(), "picked.jpg");
    try (FileOutputStream out = new FileOutputStream(picked)) {
      // A real 800x600 JPEG, so the cropper has genuine pixels to work on; this needs native
      // graphics mode.
      Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    RootActivity activity = untilPicture("Zoe", "Quinn");
    ShadowActivity shadow = shadowOf(activity);

    activity.findViewById(R.id.picture_from_library_button).performClick();
    idle();
    Intent pick = shadow.getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    // Hands the picker's result back with the file's URI, as if the user had chosen it.
    shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    Intent crop = shadow.getNextStartedActivityForResult().intent;
    // Runs the cropper on the intent the app started, then returns its result code and data to the
    // app as the platform would.
    Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
    shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

    State.User user = waitForMain(activity);
    // The stored file name is whatever follows the last '/' in the profile picture URL.
    byte[] sent = backend().state().files().get(user.profilePic.substring(user.profilePic.lastIndexOf('/') + 1));
    assertNotNull(sent);
    Bitmap stored = BitmapFactory.decodeByteArray(sent, 0, sent.length);
    // The 800x600 source comes out as 512 by 512, so the picture is cropped square and scaled
    // before it is sent.
    assertEquals(512, stored.getWidth());
    assertEquals(512, stored.getHeight());
  }
}
