package ai.zalmeza.employee.analytics;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Records the app's analytics events. No analytics service is configured for this app, so events
 * are queued with the identified user and written to the Android log on flush().
 */
public class ZiraAnalytics {

  private static final String TAG = "ZiraAnalytics";

  public enum Event {
    LOG_IN,
    LOG_OUT,
    SIGN_UP,
    SHIFT_CLOCK_IN,
    SHIFT_CLOCK_OUT,
    SHIFT_BREAK_IN,
    SHIFT_BREAK_OUT,
    SHIFT_TASK_CHECK,
    SHIFT_TASK_UNCHECK,
    SHIFT_RELEASE,
    SHIFT_UNDO_RELEASE,
    SHIFT_CLAIMED,
    SHIFT_CLAIM_REQUESTED
  }

  private final Application application;
  private final List<String> pending = new ArrayList<>();
  private String userId;

  public ZiraAnalytics(Application application) {
    this.application = application;
  }

  public void identify(String userId, String name, String phone) {
    this.userId = userId;
    record("identify name=" + name + " phone=" + phone);
  }

  public void track(Event event) {
    record("event " + event.name().toLowerCase(Locale.US));
  }

  public void trackScreen(Fragment fragment) {
    record("screen " + fragment.getClass().getSimpleName());
  }

  public void trackGeofenceWrongLocation(String userId, double latitude, double longitude, float distance) {
    record(String.format(Locale.US, "geofence_wrong_location user=%s lat=%f lng=%f distance=%.0fm",
        userId, latitude, longitude, distance));
  }

  /**
   * Writes out and drops everything recorded since the last flush.
   */
  public synchronized void flush() {
    for (String line : pending) {
      Log.i(TAG, line);
    }
    pending.clear();
  }

  private synchronized void record(String what) {
    pending.add(application.getPackageName() + " user=" + userId + " " + what);
  }
}
