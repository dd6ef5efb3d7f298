/*
 * Robolectric tests that sign Ann in, open the earnings tab and check what it shows against the
 * fake backend. The sums test asks the chart fragment's own networkApi for each range and waits
 * for the tickers to show the display strings that call returns, so no amounts are hard-coded. The
 * bar test draws the chart once to lay out its axes, turns a chart value into a pixel position and
 * taps there. The performance test compares each group's shown titles, in order, with the
 * backend's rows for that group.
 */
package ai.zalmeza.employee.earnings;

import static ai.zalmeza.employee.TestSupport.backend;
import static ai.zalmeza.employee.TestSupport.signIn;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;
import ai.zalmeza.employee.network.EarningsRequest;
import ai.zalmeza.employee.network.EarningsRequest.EarningsRange;
import ai.zalmeza.employee.network.EarningsResponse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The earnings tab: Ann's earned and projected pay for the week or the month, and her performance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class EarningsTest {

  @Test
  public void theWeekAndTheMonthShowTheSumsTheServerComputed() {
    RootActivity activity = openEarnings();
    // Finds the fragment that owns the chart view.
    EarningsChartFragment chart = FragmentManager.findFragment(activity.findViewById(R.id.zr__earnings_chart));

    // Each range's tab is taken to sit at the index of its ordinal.
    for (EarningsRange range : EarningsRange.values()) {
      // blockingGet waits on the test thread for the same response the screen will show.
      EarningsResponse.Data sums = chart.networkApi.earnings(new EarningsRequest(range)).blockingGet().getData();
      ((TabLayout) activity.findViewById(R.id.zr__earnings_tab)).getTabAt(range.ordinal()).select();

      // Waits only for the projected ticker; the earned ticker and both titles are then checked
      // without waiting, as they update with the same response.
      waitUntil(range + " sums", () -> text(activity, R.id.zr__earnings_projected_ticker).equals(sums.getTotal_projected_disp()));
      assertEquals(sums.getTotal_completed_disp(), text(activity, R.id.zr__earnings_earned_ticker));
      assertEquals(activity.getString(range == EarningsRange.WEEK ? R.string.zr__earnings_earned_this_week_title
          : R.string.zr__earnings_earned_this_month_title), text(activity, R.id.zr__earnings_earned_title));
      assertEquals(activity.getString(range == EarningsRange.WEEK ? R.string.zr__earnings_projected_this_week_title
          : R.string.zr__earnings_projected_this_month_title), text(activity, R.id.zr__earnings_projected_title));
    }
  }

  @Test
  public void aTouchOnABarShowsItsAmountInTheMarker() {
    RootActivity activity = openEarnings();
    BarChart chart = activity.findViewById(R.id.zr__earnings_chart);
    // ISO weekday of Ann's shift today, Monday = 1 to Sunday = 7.
    int weekday = Instant.ofEpochSecond(backend().state().shift("ann-today").start).atZone(ZoneId.systemDefault())
        .getDayOfWeek().getValue();
    // The test host draws no frames: draw the chart as the screen would, laying out its axes.
    chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
    // Bars are indexed from Monday at x 0, so a Wednesday shift (3) gives x 2; y is not used for
    // the tap.
    float[] bar = {weekday - 1, 0};
    // Converts the value pair in place to screen pixels with the left axis's transformer.
    chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(bar);

    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState): a down then up at the
      // bar's x and half the chart height makes a tap.
      chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar[0], chart.getHeight() / 2f, 0));
    }

    // Ann's shift today: 3 hours at $16.
    assertEquals("$48", ((TextView) chart.getMarker().findViewById(R.id.layout_marginStart)).getText().toString());
  }

  @Test
  public void withoutEarningsTheEmptyViewShowsInsteadOfTheChart() {
    // Removes every shift of Ann's before sign-in, so both ranges have nothing earned or
    // projected.
    backend().state().shifts().removeIf(s -> "u-ann".equals(s.userId));

    RootActivity activity = openEarnings();

    assertTrue(activity.findViewById(R.id.zr__empty_earnings_container).isShown());
    assertFalse(activity.findViewById(R.id.zr__earnings_chart).isShown());
    assertEquals("$0.00", text(activity, R.id.zr__earnings_projected_ticker));
  }

  @Test
  public void performanceMetricsLandInTheirGroups() {
    RootActivity activity = openEarnings();

    assertEquals(titles("positive"), shownTitles(activity.findViewById(R.id.zr__positive_metrics_recycler_view)));
    assertEquals(titles("neutral"), shownTitles(activity.findViewById(R.id.zr__neutral_metrics_recycler_view)));
    assertEquals(titles("negative"), shownTitles(activity.findViewById(R.id.zr__negative_metrics_recycler_view)));
  }

  private static RootActivity openEarnings() {
    signIn("+12015550123", "ann-pass-1");
    RootActivity activity = startApp();
    ((BottomNavigationView) activity.findViewById(R.id.mainBottomNavigationView)).setSelectedItemId(R.id.mainTabEarnings);
    // Waits for both halves of the tab: the shown projected ticker and at least one performance
    // row.
    waitUntil("the earnings", () -> activity.findViewById(R.id.zr__earnings_projected_ticker) != null
        && activity.findViewById(R.id.zr__earnings_projected_ticker).isShown()
        && activity.findViewById(R.id.zr__performance_item_title) != null);
    return activity;
  }

  private static String text(RootActivity activity, int id) {
    Object view = activity.findViewById(id);
    // TickerView is not a TextView, so its text is read through its own getter.
    return view instanceof TickerView ? ((TickerView) view).getText() : ((TextView) view).getText().toString();
  }

  /** The titles the server holds for Ann in this group. */
  private static List<String> titles(String group) {
    // Keeps the backend's order, which shownTitles must match row for row.
    return backend().state().user("u-ann").performance.stream().filter(row -> group.equals(row.get("group")))
        .map(row -> (String) row.get("title")).collect(Collectors.toList());
  }

  private static List<String> shownTitles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    // A hidden list yields no titles, which matches a group with no rows on the server.
    for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
      titles.add(((TextView) list.getChildAt(i).findViewById(R.id.zr__performance_item_title)).getText().toString());
    }
    return titles;
  }
}
