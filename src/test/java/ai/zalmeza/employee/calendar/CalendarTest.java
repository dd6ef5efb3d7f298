/*
 * Robolectric tests that sign Ann in, open the calendar tab and compare the visible week list with
 * rows computed from the fake backend's seeded shifts. rows() turns the list's laid-out child
 * views into sorted "week N: store role" strings, and expectedRows() builds the same strings from
 * backend state, so neither side depends on the order of shifts within a week. Pulls call the
 * refresh listener that the layout holds, through reflection, instead of playing a gesture. The
 * tall screen qualifier lets the RecyclerView lay out more rows at once, which matters because
 * both rows() and emptyWeeks() only see laid-out children.
 */
package ai.zalmeza.employee.calendar;

import static ai.zalmeza.employee.TestSupport.app;
import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.signIn;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.State;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The calendar tab: Ann's shifts and the shifts she may claim, week by week.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CalendarTest {

  /**
   * Seeded shift keys expected once the first bottom pull has loaded; ann-last-week is left out
   * because it only appears after the top pull loads earlier weeks.
   */
  private static final String[] SHOWN = {"ann-today", "ann-tomorrow", "ann-later", "open-today", "open-next-week",
      "ben-released"};

  @Test
  public void theSeededShiftsShowInTheirWeeksAndPullingAtEitherEndLoadsTheNextOrTheEarlierWeeks()
      throws ReflectiveOperationException {
    // Must run before the calendar opens, so the first load already lacks ann-later and only the
    // bottom pull brings it in.
    moveAnnLaterThreeWeeksOn();
    RecyclerView list = openCalendar();
    // The first window starts at this week, so offset 0; ann-later is filtered out because it now
    // lies beyond that window.
    assertEquals(expectedRows(0, Stream.of(SHOWN).filter(k -> !k.equals("ann-later")).toArray(String[]::new)),
        rows(list));

    pull((SwipyRefreshLayout) list.getParent(), SwipyRefreshLayoutDirection.BOTTOM);

    // The wait ends once a shift row sits under the sixth week header, which shows the appended
    // weeks have been laid out.
    waitUntil("the next weeks", () -> rows(list).stream().anyMatch(row -> row.startsWith("week 5:")));
    assertEquals(expectedRows(0, SHOWN), rows(list));
    // Weeks 2, 3 and 4 of the grown list show their no-shifts text; the indices count one per week
    // row that carries that view.
    assertEquals(List.of(2, 3, 4), emptyWeeks(list));

    pull((SwipyRefreshLayout) list.getParent(), SwipyRefreshLayoutDirection.TOP);

    // SHOWN has 6 keys, so 7 rows means ann-last-week has arrived.
    waitUntil("the earlier weeks", () -> rows(list).size() == SHOWN.length + 1);
    // The list now starts three weeks earlier, so every offset grows by 3: a shift this week
    // becomes "week 3" and ann-last-week lands before it.
    assertEquals(expectedRows(-3, Stream.concat(Stream.of(SHOWN), Stream.of("ann-last-week")).toArray(String[]::new)),
        rows(list));
  }

  @Test
  public void aReloadAndAPullThatFailOfflineKeepTheWeeksAndTheNextPullLoadsTheWeeksRightAfterThem()
      throws ReflectiveOperationException {
    moveAnnLaterThreeWeeksOn();
    RecyclerView list = openCalendar();
    // The current network is kept so it can be restored after the offline steps.
    ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    // With no active network the reload and the pull below both fail.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    app().onAppForegrounded();
    // The latest dialog being dismissed marks the end of the failed reload; the pull waits for it
    // so the two requests don't overlap.
    waitUntil("the failed reload", () -> !ShadowDialog.getLatestDialog().isShowing());
    pull((SwipyRefreshLayout) list.getParent(), SwipyRefreshLayoutDirection.BOTTOM);
    waitUntil("the failed pull", () -> !ShadowDialog.getLatestDialog().isShowing());
    // Restores the saved network so the final pull can succeed.
    shadowOf(connectivity).setActiveNetworkInfo(online);

    pull((SwipyRefreshLayout) list.getParent(), SwipyRefreshLayoutDirection.BOTTOM);

    waitUntil("the next weeks", () -> rows(list).stream().anyMatch(row -> row.startsWith("week 5:")));
    // Same rows as a first successful pull, so the failed attempts neither dropped weeks nor moved
    // the next window.
    assertEquals(expectedRows(0, SHOWN), rows(list));
  }

  @Test
  public void tappingAnOpenShiftOpensItsDetailReadyToClaim() {
    RecyclerView list = openCalendar();
    View open = null;
    // Picks the last laid-out shift row that offers a claim and has role Barista; if none matches,
    // open stays null and the click fails.
    for (int i = 0; i < list.getChildCount(); i++) {
      View shift = list.getChildAt(i).findViewById(R.id.zr__calendar_row_shift);
      if (shift != null && shift.findViewById(R.id.zr__shift_row_claim_shift).isShown()
          && text(shift, R.id.zr__shift_row_role).equals("Barista")) {
        open = shift;
      }
    }

    open.performClick();

    RootActivity activity = (RootActivity) list.getContext();
    // Both checks are needed: the button can exist before the detail screen is shown.
    waitUntil("the shift detail", () -> activity.findViewById(R.id.new_shift_detail_claim_button) != null
        && activity.findViewById(R.id.new_shift_detail_claim_button).isShown());
    Button claim = activity.findViewById(R.id.new_shift_detail_claim_button);
    assertTrue(claim.isEnabled());
    assertEquals(activity.getString(R.string.zr__shift_detail_claim_shift), claim.getText().toString());
    assertEquals("Main Street Cafe", text(activity.getWindow().getDecorView(), R.id.new_shift_card_store_name_textview));
  }

  /** Moves ann-later three weeks on, past the first window and into the first bottom pull's weeks. */
  private static void moveAnnLaterThreeWeeksOn() {
    // Start and end are epoch seconds (expectedRows reads them with Instant.ofEpochSecond), so 21
    // * 86400 = 1,814,400 seconds moves the shift exactly three weeks.
    State.Shift later = backend().state().shift("ann-later");
    later.start += 21 * 86400;
    later.end += 21 * 86400;
  }

  private static RecyclerView openCalendar() {
    // Ann's seeded phone and password.
    signIn("+12015550123", "ann-pass-1");
    RootActivity activity = startApp();
    ((BottomNavigationView) activity.findViewById(R.id.mainBottomNavigationView)).setSelectedItemId(R.id.mainTabCalendar);
    // Waits for the first shift row, by which time the first window has loaded.
    waitUntil("the calendar", () -> activity.findViewById(R.id.zr__calendar_row_shift) != null);
    return activity.findViewById(R.id.zr__calendar_week_view);
  }

  /** "week N: store role", plus the claim label on a shift to claim, N counting the weeks shown from 0. */
  private static List<String> rows(RecyclerView list) {
    List<String> rows = new ArrayList<>();
    // Starts at -1 so rows under the first week header count as week 0.
    int week = -1;
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      View shift = row.findViewById(R.id.zr__calendar_row_shift);
      if (row.findViewById(R.id.zr__calendar_row_week_header) != null) {
        week++;
      } else if (shift != null) {
        // The claim status text is appended only when the claim control is shown, which matches
        // the " Claim shift" suffix expectedRows gives to shifts not owned by Ann.
        rows.add("week " + week + ": " + text(shift, R.id.zr__shift_row_store) + " " + text(shift, R.id.zr__shift_row_role)
            + (shift.findViewById(R.id.zr__shift_row_claim_shift).isShown() ? " " + text(shift, R.id.zr__shift_row_claim_shift_status) : ""));
      }
    }
    // Sorted so the comparison ignores order within and across weeks.
    return rows.stream().sorted().collect(Collectors.toList());
  }

  /** The rows of these seeded shifts, the first week shown being firstWeek weeks from this one. */
  private static List<String> expectedRows(int firstWeek, String... keys) {
    State state = backend().state();
    // Monday of the current week moved by firstWeek weeks: with firstWeek -3 it is the Monday
    // three weeks back, and a shift today then counts as week 3.
    LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(firstWeek);
    // ChronoUnit.WEEKS counts whole weeks, so any day from that Monday to Sunday gives the same
    // number; dates use the system zone. The role name is looked up by id in the shift's store,
    // and get() throws if the store lacks that role.
    return Stream.of(keys).map(state::shift).map(s -> "week "
        + ChronoUnit.WEEKS.between(monday, Instant.ofEpochSecond(s.start).atZone(ZoneId.systemDefault()).toLocalDate())
        + ": " + state.store(s.storeId).name + " "
        + state.store(s.storeId).roles.stream().filter(r -> r.id.equals(s.roleId)).findFirst().get().name
        + ("u-ann".equals(s.userId) ? "" : " Claim shift")).sorted().collect(Collectors.toList());
  }

  /**
   * Counts one week for each row holding a no-shifts text view, shown or not, and keeps the
   * indices of those where it is shown.
   */
  private static List<Integer> emptyWeeks(RecyclerView list) {
    List<Integer> empty = new ArrayList<>();
    int week = -1;
    for (int i = 0; i < list.getChildCount(); i++) {
      View noShifts = list.getChildAt(i).findViewById(R.id.zr__calendar_row_no_shifts_textview);
      if (noShifts != null) {
        week++;
        if (noShifts.isShown()) {
          empty.add(week);
        }
      }
    }
    return empty;
  }

  /**
   * Throws ClassCastException if the view with this id is not a TextView.
   */
  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /**
   * A pull at one end as the layout reports it to the listener the fragment registered (its view
   * animation, which ends the pull, needs a drawn window).
   */
  private static void pull(SwipyRefreshLayout layout, SwipyRefreshLayoutDirection end) throws ReflectiveOperationException {
    // A private field of the library, so a rename there makes this throw NoSuchFieldException.
    Field listener = SwipyRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipyRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh(end);
  }
}
