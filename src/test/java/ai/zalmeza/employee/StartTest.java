package ai.zalmeza.employee;

import static ai.zalmeza.employee.TestSupport.signIn;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.flutter.embedding.android.FlutterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starting the app from its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void loggedOutTheStartShowsTheLandingScreen() {
    RootActivity activity = startApp();

    assertNotNull(activity.findViewById(R.id.landingLoginButton));
    assertTrue(activity.findViewById(R.id.landingCreateAccountButton).isShown());
    assertNull(activity.findViewById(R.id.mainBottomNavigationView));
  }

  @Test
  public void signedInTheStartShowsTheMainScreenWithItsTabs() {
    signIn("+12015550123", "ann-pass-1");

    RootActivity activity = startApp();

    BottomNavigationView tabs = activity.findViewById(R.id.mainBottomNavigationView);
    assertEquals(R.id.mainTabHome, tabs.getSelectedItemId());
    waitUntil("the dashboard", () -> activity.findViewById(R.id.zr__dashboard_name) != null
        && ((TextView) activity.findViewById(R.id.zr__dashboard_name)).getText().toString().contains("Ann"));
    tabs.setSelectedItemId(R.id.mainTabProfile);
    TestSupport.idle();
    assertTrue(activity.findViewById(R.id.zr__logOutButton).isShown());
  }

  @Test
  public void withTheNetworkDownTheOfflineSheetShowsAndOpensTheOfflineModule() {
    signIn("+12015550123", "ann-pass-1");
    ConnectivityManager connectivity =
        (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(connectivity).setActiveNetworkInfo(null);

    RootActivity activity = startApp();

    View sheet = activity.findViewById(R.id.offline_mode_bottom_sheet);
    waitUntil("the offline sheet", () -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
    assertEquals(activity.getString(R.string.zr__offline_mode_no_internet_connection_title),
        ((TextView) activity.findViewById(R.id.offlineModeTitle)).getText().toString());
    activity.findViewById(R.id.offlineModeTrackButton).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(FlutterActivity.class.getName(), started.getComponent().getClassName());
  }
}
