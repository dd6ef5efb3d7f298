package ai.zalmeza.employee;

import static ai.zalmeza.employee.TestSupport.signIn;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.app.AdminManager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.gander.Gander;
import com.ashokvarma.gander.internal.ui.list.TransactionListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.flutter.embedding.android.FlutterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starting the app from its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void loggedOutTheStartShowsTheLandingScreen() {
    // No signIn call, so the app starts with no stored session.
    RootActivity activity = startApp();

    assertNotNull(activity.findViewById(R.id.landingLoginButton));
    assertTrue(activity.findViewById(R.id.landingCreateAccountButton).isShown());
    // Null rather than hidden: the main screen's navigation is not in the view tree at all.
    assertNull(activity.findViewById(R.id.mainBottomNavigationView));
  }

  @Test
  public void signedInTheStartShowsTheMainScreenWithItsTabs() {
    // Stores the session before the activity is built, so RootActivity sees a signed-in user from
    // its first start.
    signIn("+12015550123", "ann-pass-1");

    RootActivity activity = startApp();

    BottomNavigationView tabs = activity.findViewById(R.id.mainBottomNavigationView);
    // Home is selected from the start; this needs no wait.
    assertEquals(R.id.mainTabHome, tabs.getSelectedItemId());
    // The name comes from the dashboard request, so the test polls for it instead of checking
    // right after start.
    waitUntil("the dashboard", () -> activity.findViewById(R.id.zr__dashboard_name) != null
        && ((TextView) activity.findViewById(R.id.zr__dashboard_name)).getText().toString().contains("Ann"));
    tabs.setSelectedItemId(R.id.mainTabProfile);
    // Lets the tab switch run on the main looper before the log-out button is checked.
    TestSupport.idle();
    assertTrue(activity.findViewById(R.id.zr__logOutButton).isShown());
  }

  @Test
  public void withTheNetworkDownTheOfflineSheetShowsAndOpensTheOfflineModule() {
    signIn("+12015550123", "ann-pass-1");
    ConnectivityManager connectivity =
        (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info the app sees itself as offline. It is set before startApp, so
    // the first check already sees it.
    shadowOf(connectivity).setActiveNetworkInfo(null);

    RootActivity activity = startApp();

    View sheet = activity.findViewById(R.id.offline_mode_bottom_sheet);
    // waitUntil advances the app's clock, so the sheet's expand animation can finish.
    waitUntil("the offline sheet", () -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
    assertEquals(activity.getString(R.string.zr__offline_mode_no_internet_connection_title),
        ((TextView) activity.findViewById(R.id.offlineModeTitle)).getText().toString());
    activity.findViewById(R.id.offlineModeTrackButton).performClick();
    // Robolectric records the intent the click launched without running that activity, so only its
    // target is checked.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(FlutterActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  @Config(application = AdminModeApplication.class)
  public void inAdminModeTheNetworkInspectorRecordsTheAppsRequestsAndListsThem() {
    signIn("+12015550123", "ann-pass-1");
    RootActivity activity = startApp();

    // Builds the inspector's list from Gander's own launch intent, because nothing in the test
    // starts it otherwise.
    TransactionListActivity list =
        Robolectric.buildActivity(TransactionListActivity.class, Gander.getLaunchIntent(activity)).setup().get();

    // The dashboard path shows up only if the app's HTTP client recorded its own request.
    waitUntil("the dashboard request in the list",
        () -> TestSupport.shownTexts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("/api/v3/dashboard")));
  }

  /** The app as it starts after an earlier run turned admin mode on. */
  public static class AdminModeApplication extends HostApplication {
    @Override
    public void onCreate() {
      // Written before super.onCreate, which runs HostApplication's setup and then the app's, so
      // the app reads admin mode at startup; commit writes synchronously.
      getSharedPreferences("zr-session", MODE_PRIVATE).edit().putBoolean(AdminManager.KEY_ADMIN_MODE, true).commit();
      super.onCreate();
    }
  }
}
