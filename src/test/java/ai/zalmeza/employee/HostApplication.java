package ai.zalmeza.employee;

import ai.zalmeza.employee.app.ZiraApplication;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * The Android host's part that Robolectric leaves out (robolectric/robolectric#8461): Android
 * creates the content providers the manifest declares (FirebaseInitProvider among them) before the
 * application's onCreate. Named in robolectric.properties.
 */
public class HostApplication extends ZiraApplication {

  @Override
  public void onCreate() {
    try {
      ProviderInfo[] providers = getPackageManager()
          .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
      if (providers != null) {
        for (ProviderInfo provider : providers) {
          Robolectric.buildContentProvider(
              Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
              .create(provider);
        }
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}
