/*
 * Fills BaseActivity's seven injected fields from providers. injectMembers asks each provider for
 * a value and hands it to a static setter that assigns the activity's field directly. This works
 * because those fields have package visibility and this class is in the same package. BaseActivity
 * reads these fields right after its injection call in onCreate, so all seven must be set by then.
 */
package ai.zalmeza.employee.foundation;

import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves the dependencies
   * again according to their binding scope.
   */
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AdminManager> adminManagerProvider;

  private final Provider<SharedPreferences> flutterSharedPreferencesProvider;

  private final Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public BaseActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AdminManager> adminManagerProvider,
      Provider<SharedPreferences> flutterSharedPreferencesProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.flutterSharedPreferencesProvider = flutterSharedPreferencesProvider;
    this.flutterSharedPreferencesManagerProvider = flutterSharedPreferencesManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor, returned under the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AdminManager> adminManagerProvider,
      Provider<SharedPreferences> flutterSharedPreferencesProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider) {
    return new BaseActivity_MembersInjector(networkConnectivityProvider, pushNotificationManagerProvider, dataUpdateNotifierProvider, sessionStoreProvider, adminManagerProvider, flutterSharedPreferencesProvider, flutterSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in declaration order; if a provider throws, the fields after it stay unset.
    injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectAdminManager(instance, adminManagerProvider.get());
    // This must be the instance bound under the FlutterSharedPreferences name, because
    // BaseActivity's change listener compares incoming SharedPreferences against this exact
    // instance.
    injectFlutterSharedPreferences(instance, flutterSharedPreferencesProvider.get());
    injectFlutterSharedPreferencesManager(instance, flutterSharedPreferencesManagerProvider.get());
  }

  /**
   * Each static setter can be used on its own to assign one field without building providers.
   */
  public static void injectNetworkConnectivity(BaseActivity instance,
      NetworkConnectivity networkConnectivity) {
    instance.networkConnectivity = networkConnectivity;
  }

  public static void injectPushNotificationManager(BaseActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectDataUpdateNotifier(BaseActivity instance,
      DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }

  public static void injectSessionStore(BaseActivity instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectAdminManager(BaseActivity instance, AdminManager adminManager) {
    instance.adminManager = adminManager;
  }

  /**
   * The qualifier on this setter records which named binding feeds the field; the setter itself is
   * a plain assignment.
   */
  @Named("FlutterSharedPreferences")
  public static void injectFlutterSharedPreferences(BaseActivity instance,
      SharedPreferences flutterSharedPreferences) {
    instance.flutterSharedPreferences = flutterSharedPreferences;
  }

  public static void injectFlutterSharedPreferencesManager(BaseActivity instance,
      FlutterSharedPreferencesManager flutterSharedPreferencesManager) {
    instance.flutterSharedPreferencesManager = flutterSharedPreferencesManager;
  }
}
