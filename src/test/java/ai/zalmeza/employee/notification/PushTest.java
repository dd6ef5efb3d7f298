/*
 * Tests how the push service handles incoming messages and new device tokens, with the Robolectric
 * service, the shadow notification manager and the test backend's state. Message tests build a
 * push with TestSupport.push and call onMessageReceived directly. They then follow the result: a
 * posted notification whose saved intent is opened in RootActivity, a deep-link Intent sent to
 * RootActivity, a reloaded dashboard, or a token stored by the backend. Each test signs in first,
 * because the behaviour checked depends on a session.
 */
package ai.zalmeza.employee.notification;

import static ai.zalmeza.employee.TestSupport.app;
import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.push;
import static ai.zalmeza.employee.TestSupport.signIn;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import backend.State;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Push notifications and the device's push token (PushNotificationService as the messaging
 * service runs it).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

  /**
   * Built fresh for each test, because JUnit creates a new instance per test method.
   */
  private final PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
  private final NotificationManager notifications =
      (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

  @Test
  public void aShiftPushShowsANotificationThatOpensTheShift() throws Exception {
    signIn("+12015550123", "ann-pass-1");
    // The backend's "open-today" shift supplies the id the push links to; its store is expected to
    // be shown as "Harbor Kiosk".
    State.Shift shift = backend().state().shift("open-today");

    // A push whose receiver field is intercom_sdk must not produce a notification of our own.
    service.onMessageReceived(push("receiver", "intercom_sdk", "intercom_push_type", "notification"));
    assertTrue("Intercom's push is left to Intercom", shadowOf(notifications).getAllNotifications().isEmpty());

    // The message payload is a JSON string carrying the text, a shift_card deep link, the shift id
    // and a label. The label becomes the notification title.
    service.onMessageReceived(push("message", new JSONObject().put("message", "A shift is open")
        .put("deeplink", "shift_card").put("shift_id", shift.id).put("label", "Open shift").toString()));
    // Index 0 is the first notification posted after the Intercom push, which posted none.
    Notification notification = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("Open shift", shadowOf(notification).getContentTitle().toString());
    // The saved intent is the Intent wrapped by the notification's PendingIntent, which is what a
    // tap would deliver.
    Intent link = shadowOf(notification.contentIntent).getSavedIntent();

    // Launching RootActivity with that intent stands in for the user tapping the notification.
    RootActivity activity = Robolectric.buildActivity(RootActivity.class, link).setup().get();

    // The card view may not exist until the shift loads, so the check tests for null before
    // reading the store name.
    waitUntil("the shift's detail", () -> activity.findViewById(R.id.new_shift_card_store_name_textview) != null
        && "Harbor Kiosk".contentEquals(((TextView) activity.findViewById(R.id.new_shift_card_store_name_textview)).getText()));
    assertTrue(activity.findViewById(R.id.new_shift_detail_claim_button).isShown());
  }

  @Test
  public void aTabLinkOpensTheMainScreenAtThatTab() {
    signIn("+12015550123", "ann-pass-1");

    // A calendar deep link in a VIEW intent should select the calendar tab on launch.
    RootActivity activity = Robolectric.buildActivity(RootActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shiftapp.example/dl/calendar"))).setup().get();

    BottomNavigationView tabs = activity.findViewById(R.id.mainBottomNavigationView);
    assertEquals(R.id.mainTabCalendar, tabs.getSelectedItemId());
    assertTrue(activity.findViewById(R.id.zr__calendar_week_view).isShown());
  }

  @Test
  public void aPushReloadsTheOpenDashboard() {
    signIn("+12015550123", "ann-pass-1");
    RootActivity activity = startApp();
    TextView name = activity.findViewById(R.id.zr__dashboard_name);
    waitUntil("the dashboard", () -> name.getText().toString().contains("Ann"));

    // The backend data changes while the dashboard is open, so only a fresh load can show "Annie".
    backend().state().user("u-ann").firstName = "Annie";
    // An empty message payload is enough to start the reload.
    service.onMessageReceived(push("message", "{}"));

    waitUntil("the reloaded dashboard", () -> name.getText().toString().contains("Annie"));
  }

  @Test
  public void aNewTokenWhileSignedInReachesTheServer() {
    signIn("+12015550123", "ann-pass-1");

    service.onNewToken("device-token-1");

    // The upload is asynchronous, so the test waits until the backend user's token set contains
    // the new token.
    waitUntil("the uploaded token", () -> backend().state().user("u-ann").pushTokens.contains("device-token-1"));
  }
}
