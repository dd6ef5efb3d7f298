package ai.zalmeza.employee;

import ai.zalmeza.employee.app.ZiraApplication;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import backend.BackendServer;

import com.ashokvarma.gander.Gander;

import io.getstream.chat.android.client.ChatStore;

import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Android host's part for the tests (named in robolectric.properties):
 * - Android creates the content providers the manifest declares (FirebaseInitProvider among them)
 *   before the application's onCreate; Robolectric leaves that out (robolectric/robolectric#8461).
 * - The app talks to the backend stand-in, started afresh from its seed for every test on a free
 *   loopback port, through the app's own "BaseUrlClientOverride" setting. The chat replacement's
 *   service restarts from its seed too, the network inspector (a static of Gander's) starts
 *   without storage, and Material's snackbar queue (a static of SnackbarManager's) starts empty, as
 *   in a new process. A snackbar left current by an earlier test never times out once Robolectric
 *   empties the main looper, and the queue holds the next one only weakly, so a collection while
 *   it waits would drop it.
 * - The seed places today's shifts relative to now, so the JVM's time zone is chosen to make the
 *   local time midday: a test run at any hour sees them on the same day. It is chosen once, as the
 *   backend stand-in reads it once, so a run that crosses an hour keeps the one zone.
 */
public class HostApplication extends ZiraApplication {

  /** The backend stand-in of the running test. */
  public static BackendServer backend;

  private static final TimeZone MIDDAY =
      TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour()));

  @Override
  public void onCreate() {
    try {
      if (backend != null) {
        backend.stop();
      }
      TimeZone.setDefault(MIDDAY);
      backend = BackendServer.start(0);
      ChatStore.INSTANCE.restart();
      Gander.setGanderStorage(null);
      ReflectionHelpers.setStaticField(
          Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
      getSharedPreferences("zr-session", Context.MODE_PRIVATE).edit()
          .putString("BaseUrlClientOverride", backend.baseUrl()).commit();

      ProviderInfo[] providers = getPackageManager()
          .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
      if (providers != null) {
        for (ProviderInfo provider : providers) {
          Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
              .create(provider);
        }
      }
    } catch (IOException | PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}
