/*
 * Robolectric tests of the Home tab that sign Ann in, wait for the dashboard rows and then drive
 * the unscheduled-shift flow through the selection sheets opened by the start-another-shift
 * button. startAsAnn must run first: it sets activity and home, which pick, sheetTexts and
 * startBaristaShiftAtTheBar rely on. Results are checked on the fake backend through mine(), and
 * location comes from standAt, whose last argument the final step sets to false and then expects
 * the location settings screen. The tall screen qualifier gives the dashboard room to lay out its
 * rows.
 */
package ai.zalmeza.employee.home;

import static ai.zalmeza.employee.TestSupport.app;
import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.idle;
import static ai.zalmeza.employee.TestSupport.sheet;
import static ai.zalmeza.employee.TestSupport.shownTexts;
import static ai.zalmeza.employee.TestSupport.signIn;
import static ai.zalmeza.employee.TestSupport.snackbarText;
import static ai.zalmeza.employee.TestSupport.standAt;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import backend.State;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The Home tab: the dashboard and starting an unscheduled shift.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeTest {

  /**
   * Both fields are set by startAsAnn.
   */
  private RootActivity activity;
  private HomeFragment home;

  @Test
  public void theDashboardListsTheSeededUsersShiftsAndOpensOne() {
    RecyclerView rows = startAsAnn();

    List<String> texts = shownTexts(rows);
    assertTrue(texts.toString(), texts.containsAll(List.of("Main Street Cafe", "Barista", "Harbor Kiosk", "Host")));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Today, ")));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Tomorrow, ")));
    assertEquals("Ann", ((TextView) activity.findViewById(R.id.zr__dashboard_name)).getText().toString());
    // Reads the Flutter preferences file; an absent key gives an empty set, which fails the size
    // check.
    Set<String> offline = app().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        .getStringSet("flutter.offline_unscheduled_info", Set.of());
    assertEquals(3, offline.size());
    assertTrue(offline.toString(), offline.stream().anyMatch(b -> b.contains("\"store_id\":\"s-main\"")));

    // The second dashboard row is expected to be Ann's second upcoming shift by start time, whose
    // id the detail screen receives as shiftId.
    rows.getChildAt(1).findViewById(R.id.zr__dashboard_displayed_shift_row).performClick();
    idle();
    NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    assertEquals(R.id.newShiftCardDetailFragment, nav.getCurrentDestination().getId());
    assertEquals(mine("UPCOMING").get(1).id, nav.getCurrentBackStackEntry().getArguments().getString("shiftId"));
  }

  @Test
  public void anUnscheduledClockInInsideTheGeofenceStartsAnOngoingShift() {
    // A point inside the Main Street Cafe geofence, with the last flag true.
    standAt(40.7128, -74.0060, true);
    RecyclerView rows = startAsAnn();

    startBaristaShiftAtTheBar();

    // The dashboard shows "Ongoing Shift" once the server has started it.
    waitUntil("the ongoing shift", () -> shownTexts(rows).contains("Ongoing Shift"));
    State.Shift started = mine("ONGOING").get(0);
    assertEquals("s-main", started.storeId);
    assertEquals("r-barista", started.roleId);
    assertEquals("j-bar", started.jobs.get(0).jobCodeId);

    // A second one while this shift runs is refused, in a reply without data.
    startBaristaShiftAtTheBar();
    // The refusal arrives as a snackbar, and the check below confirms no second ongoing shift was
    // made.
    waitUntil("the refusal", () -> "You are already checked in to another shift".equals(snackbarText(activity)));
    assertEquals(1, mine("ONGOING").size());
  }

  @Test
  public void anUnscheduledClockInIsRefusedOutsideTheGeofenceWithoutRolesOrPermission() {
    // A point outside the geofence.
    standAt(40.7300, -73.9900, true);
    startAsAnn();
    // Kept to show at the end that none of the refused attempts added a shift.
    int shifts = backend().state().shifts().size();

    activity.findViewById(R.id.zr__dashboard_start_another_shift_button).performClick();
    pick("Pop-up Stand");
    // Ann has no roles at Pop-up Stand, so a toast appears instead of a role sheet.
    assertEquals("You haven't been assigned any roles in this store!", ShadowToast.getTextOfLatestToast());

    activity.findViewById(R.id.zr__dashboard_start_another_shift_button).performClick();
    pick("Main Street Cafe");
    pick("Barista");
    View root = activity.getWindow().getDecorView();
    waitUntil("the wrong-location message", () -> shownTexts(root).stream()
        .anyMatch(t -> t.startsWith("You are not in the right location. D: ")));

    // Without fine location the app asks for it after the role is picked.
    shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    activity.findViewById(R.id.zr__dashboard_start_another_shift_button).performClick();
    pick("Main Street Cafe");
    pick("Barista");
    waitUntil("the permission prompt", () -> shadowOf(activity).getLastRequestedPermission() != null);
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    // Answers the app's own request with a denial, using its request code and permissions.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    // After a denial the app opens its own details page in system settings.
    waitUntil("the app's settings", () -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals("package:ai.zalmeza.employee", settings.getDataString());

    // Inside the geofence again, but with the last flag false, the app sends the user to the
    // location settings.
    standAt(40.7128, -74.0060, false);
    activity.findViewById(R.id.zr__dashboard_start_another_shift_button).performClick();
    pick("Main Street Cafe");
    pick("Barista");
    waitUntil("the location settings", () -> shadowOf(activity).peekNextStartedActivity() != null);
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    assertEquals(shifts, backend().state().shifts().size());
  }

  /** Signs Ann in, starts the app and waits for the dashboard's rows. */
  private RecyclerView startAsAnn() {
    signIn("+12015550123", "ann-pass-1");
    activity = startApp();
    RecyclerView rows = activity.findViewById(R.id.zr__dashboard_displayed_shift);
    waitUntil("the dashboard", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
    // Walks nested fragment managers, from the activity's primary navigation fragment through its
    // child's to the Home tab's tag, and throws NullPointerException if any link is missing.
    home = (HomeFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
        .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
        .findFragmentByTag("tab:mainTabHome");
    return rows;
  }

  /** Asks from the dashboard for an unscheduled Barista shift at Main Street Cafe on job code Bar. */
  private void startBaristaShiftAtTheBar() {
    activity.findViewById(R.id.zr__dashboard_start_another_shift_button).performClick();
    pick("Main Street Cafe");
    pick("Barista");
    // Job codes load after the role is picked, so the sheet is polled until Bar is offered.
    waitUntil("the job codes", () -> sheetTexts().contains("Bar (BAR)"));
    pick("Bar (BAR)");
    // Confirms the sheet, which sends the start request.
    sheet(home).requireView().findViewById(R.id.bottom_dialog_positive_button).performClick();
  }

  /** Ann's shifts in this status on the server, by start time. */
  private static List<State.Shift> mine(String status) {
    // Filters by user and status and sorts by start seconds ascending, so get(0) is the earliest.
    return backend().state().shifts().stream().filter(s -> "u-ann".equals(s.userId) && status.equals(s.status))
        .sorted(Comparator.comparingLong(s -> s.start)).collect(Collectors.toList());
  }

  private List<String> sheetTexts() {
    // sheet(home) is checked for null so polling before the sheet opens yields no texts.
    return sheet(home) == null ? List.of() : shownTexts(sheet(home).requireView());
  }

  /** Taps the item of the open selection sheet that reads text. */
  private void pick(String text) {
    // Idles first so the sheet's items are laid out before they are searched.
    idle();
    RecyclerView items = sheet(home).requireView().findViewById(R.id.bottom_select_dialog_recyclerview);
    for (int i = 0; i < items.getChildCount(); i++) {
      View item = items.getChildAt(i);
      if (text.equals(((TextView) item.findViewById(R.id.dialogSelectItemTitle)).getText().toString())) {
        item.findViewById(R.id.dialogSelectItemButton).performClick();
        idle();
        return;
      }
    }
    // Lists what was offered, so a failing test shows the sheet's contents.
    throw new AssertionError(text + " is not offered: " + shownTexts(items));
  }
}
