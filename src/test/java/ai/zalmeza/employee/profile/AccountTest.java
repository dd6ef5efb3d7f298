/*
 * Tests the profile tab's account page: shown user data, recovery after a failed load, saving and
 * cancelling workdays, editing personal info, the admin switch, and logout. The tall screen
 * qualifier keeps the lower parts of the page laid out so that isShown checks on them can pass.
 * Pushes sent through PushNotificationService are used to make the page load again. Workday edits
 * are made by replaying touch and drag events on the hour grid.
 */
package ai.zalmeza.employee.profile;

import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.loginWithPhone;
import static ai.zalmeza.employee.TestSupport.openAccount;
import static ai.zalmeza.employee.TestSupport.openLogin;
import static ai.zalmeza.employee.TestSupport.push;
import static ai.zalmeza.employee.TestSupport.shownTexts;
import static ai.zalmeza.employee.TestSupport.waitForMain;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;
import ai.zalmeza.employee.TestSupport;
import ai.zalmeza.employee.notification.PushNotificationService;
import ai.zalmeza.employee.timepreference.TimePreferencesDragGridView;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;

/**
 * The profile tab's account page: personal info, workdays, editing, the admin switch and logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class AccountTest {

  @Test
  public void theAccountPageShowsTheUsersInfoWorkdaysAndTimeOff() {
    RootActivity activity = openAccount();

    // Gathers every shown text under the page's root view, so the assertion holds whatever view
    // each value sits in.
    List<String> texts = shownTexts(activity.findViewById(R.id.zr__personalInfoName).getRootView());
    assertTrue(texts.toString(), texts.containsAll(List.of("Ann Lee", "+12015550123", "ann.lee@example.com",
        "Vacation", "Approved", "Personal", "Pending")));
    // Version line in the form "Version name (code) build type".
    assertEquals("Version 1.2.28 (118) release",
        ((TextView) activity.findViewById(R.id.zr__tv_version_build_info)).getText().toString());
    // Ann's stored workdays include Saturday but not Sunday.
    assertTrue(activity.findViewById(R.id.timePreferencesWeekdayAvailableSaturday).isShown());
    assertFalse(activity.findViewById(R.id.timePreferencesWeekdayAvailableSunday).isShown());
    // The admin area stays hidden for a non-admin user.
    assertFalse(activity.findViewById(R.id.zr__admin_settings_container).isShown());
  }

  @Test
  public void theButtonsAFailedLoadDisabledWorkAgainOnceALaterLoadSucceeds() {
    RootActivity activity = openAccount();
    ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Kept so the test can restore connectivity later.
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
    shadowOf(connectivity).setActiveNetworkInfo(null);
    // Any message push reloads the page; while offline that load fails and disables the buttons.
    service.onMessageReceived(push("message", "{}"));
    waitUntil("the failed load", () -> !activity.findViewById(R.id.zr__requestNewButton).isEnabled());

    shadowOf(connectivity).setActiveNetworkInfo(online);
    service.onMessageReceived(push("message", "{}"));

    // All three buttons must come back, not just the one the first wait watched.
    waitUntil("the buttons back", () -> activity.findViewById(R.id.zr__requestNewButton).isEnabled()
        && activity.findViewById(R.id.zr__manageWorkdaysButton).isEnabled()
        && activity.findViewById(R.id.zr__editPersonalInfoButton).isEnabled());
  }

  @Test
  public void savedWorkdaysComeBackFromTheServerAndCancelKeepsThem() {
    RootActivity activity = openAccount();
    TimePreferencesDragGridView grid = openWorkdays(activity);
    // Switches the grid to Sunday before dragging, so the hours are set for that day.
    activity.findViewById(R.id.timePreferencesWeekdaySelectorSunday).performClick();
    // Marks the cells from 9 to 12 as available.
    drag(grid, 9, 12);
    activity.findViewById(R.id.timePreferencesSaveButton).performClick();
    waitUntil("Sunday on the account page",
        () -> activity.findViewById(R.id.timePreferencesWeekdayAvailableSunday) != null
            && activity.findViewById(R.id.timePreferencesWeekdayAvailableSunday).isShown());

    TimePreferencesDragGridView again = openWorkdays(activity);
    activity.findViewById(R.id.timePreferencesWeekdaySelectorSunday).performClick();
    // Cells 8 to 13 read false, true, true, true, true, false, so exactly hours 9 to 12 came back
    // from the server.
    assertArrayEquals(new boolean[] {false, true, true, true, true, false},
        Arrays.copyOfRange(again.getCommitted(), 8, 14));
    // An edit that is then cancelled must not reach the server.
    drag(again, 15, 16);
    activity.findViewById(R.id.timePreferencesCancelButton).performClick();
    TestSupport.idle();
    List<?> days = (List<?>) backend().state().user("u-ann").timePreferences.get("days");
    // Index 6 of the saved days is Sunday, and it still holds only hours 9 to 12.
    assertEquals(List.of(9, 10, 11, 12), ((Map<?, ?>) days.get(6)).get("available"));
  }

  @Test
  public void editingThePersonalInfoChangesTheNameShown() {
    RootActivity activity = openAccount();
    activity.findViewById(R.id.zr__editPersonalInfoButton).performClick();
    // The edit button starts EditProfileActivity; the test runs that form from the intent the
    // account page started.
    EditProfileActivity form = Robolectric.buildActivity(EditProfileActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    ((TextView) form.findViewById(R.id.editProfileFirstNameEditText)).setText("Annie");
    ((TextView) form.findViewById(R.id.editProfileEmailEditText)).setText("annie@example.com");
    form.findViewById(R.id.editProfileSaveButton).performClick();

    TextView name = activity.findViewById(R.id.zr__personalInfoName);
    waitUntil("the new name", () -> name.getText().toString().equals("Annie Lee"));
    assertTrue(form.isFinishing());
    assertEquals("annie@example.com", ((TextView) activity.findViewById(R.id.zr__personalInfoEmail)).getText().toString());
    // The street address was not touched on the form, so the stored value is kept.
    assertEquals("5 Elm St", backend().state().user("u-ann").streetAddress);
  }

  @Test
  public void anAdminSignedInSeesTheSwitchAndItSetsAdminMode() {
    RootActivity activity = openLogin();
    // This number belongs to an admin account on the backend, and that is what makes the admin
    // area appear.
    loginWithPhone(activity, "(201) 555-0126", "dev-pass-4");
    waitForMain(activity);
    openAccount(activity);

    assertTrue(activity.findViewById(R.id.zr__admin_settings_container).isShown());
    activity.findViewById(R.id.zr__admin_switch).performClick();
    // A click on the switch turns admin mode on.
    assertTrue(TestSupport.app().component().adminManager().adminMode());
  }

  @Test
  public void logoutRemovesThePushTokenEndsTheSessionAndShowsTheLandingScreen() {
    RootActivity activity = openAccount();
    // Uploads a token so the test can show that logout removes it again.
    TestSupport.app().component().pushTokenManager().updatePushToken("push-1", true);
    waitUntil("the push token upload", () -> backend().state().user("u-ann").pushTokens.contains("push-1"));

    activity.findViewById(R.id.zr__logOutButton).performClick();

    waitUntil("the landing screen", () -> activity.findViewById(R.id.landingLoginButton) != null);
    assertFalse(TestSupport.app().component().sessionStore().loggedIn());
    // The backend user has no push tokens left after logout.
    assertTrue(backend().state().user("u-ann").pushTokens.isEmpty());
    // The Flutter session token is removed too; "flutter.session_token" is the raw key stored in
    // the Flutter preferences.
    assertNull(TestSupport.app().getSharedPreferences("FlutterSharedPreferences", 0)
        .getString("flutter.session_token", null));
  }

  private static TimePreferencesDragGridView openWorkdays(RootActivity activity) {
    activity.findViewById(R.id.zr__manageWorkdaysButton).performClick();
    TestSupport.idle();
    TimePreferencesDragGridView grid = activity.findViewById(R.id.timePreferencesAvailableGrid);
    // Loading is asynchronous, so the test waits until cell 8 reads as committed before using the
    // grid.
    waitUntil("the stored workdays", () -> grid.getCommitted()[8]);
    return grid;
  }

  /** A finger pressed on one hour cell and dragged to another, as the platform reports it. */
  private static void drag(TimePreferencesDragGridView grid, int from, int to) {
    View start = grid.getChildAt(from);
    View end = grid.getChildAt(to);
    // Touch down one pixel inside the start cell's top-left corner; the coordinates are relative
    // to the grid.
    grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, start.getLeft() + 1, start.getTop() + 1, 0));
    grid.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
        .setX(start.getLeft() + 1).setY(start.getTop() + 1).build());
    // The drag location moves to the same spot in the end cell, so the selection spans from one
    // cell to the other.
    grid.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_LOCATION)
        .setX(end.getLeft() + 1).setY(end.getTop() + 1).build());
    // The drag-ended event needs no coordinates and ends the gesture.
    grid.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).build());
  }
}
