/*
 * Fills the injected fields of a RootActivity from ten providers. It first sets the seven fields
 * handled by the base activity's injector, then the three fields declared on RootActivity itself.
 * Every provider's get() is called again on each injectMembers call, so whether the objects are
 * shared depends on how each provider is scoped. There are two SessionStore providers because the
 * base-class field and the subclass field are filled independently. Likewise there are two
 * SharedPreferences providers, one for the base flutter field and one for RootActivity's own
 * field.
 */
package ai.zalmeza.employee;

import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.BaseActivity_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.NetworkConnectivity;
import ai.zalmeza.employee.foundation.SessionStore;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  // The first seven providers feed base-class fields, and the last three feed fields declared on
  // RootActivity.
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AdminManager> adminManagerProvider;

  // Has the same type as sharedPreferencesProvider, so the two are told apart only by their
  // position in the constructor.
  private final Provider<SharedPreferences> flutterSharedPreferencesProvider;

  private final Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider;

  // Feeds RootActivity's own sessionStore field, separately from the base-class SessionStore set
  // by sessionStoreProvider.
  private final Provider<SessionStore> sessionStoreProvider2;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RootActivity_MembersInjector(Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AdminManager> adminManagerProvider,
      Provider<SharedPreferences> flutterSharedPreferencesProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider,
      Provider<SessionStore> sessionStoreProvider2,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.flutterSharedPreferencesProvider = flutterSharedPreferencesProvider;
    this.flutterSharedPreferencesManagerProvider = flutterSharedPreferencesManagerProvider;
    this.sessionStoreProvider2 = sessionStoreProvider2;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Static equivalent of the constructor. Arguments are positional, so swapping the two
  // SessionStore or the two SharedPreferences providers would still compile but fill the wrong
  // fields.
  public static MembersInjector<RootActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AdminManager> adminManagerProvider,
      Provider<SharedPreferences> flutterSharedPreferencesProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider,
      Provider<SessionStore> sessionStoreProvider2,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RootActivity_MembersInjector(networkConnectivityProvider, pushNotificationManagerProvider, dataUpdateNotifierProvider, sessionStoreProvider, adminManagerProvider, flutterSharedPreferencesProvider, flutterSharedPreferencesManagerProvider, sessionStoreProvider2, remoteConfigProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // Base-class fields are set before the subclass's. If a provider's get() throws, injection
    // stops there and every later field stays unset.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    BaseActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
    BaseActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseActivity_MembersInjector.injectAdminManager(instance, adminManagerProvider.get());
    BaseActivity_MembersInjector.injectFlutterSharedPreferences(instance, flutterSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFlutterSharedPreferencesManager(instance, flutterSharedPreferencesManagerProvider.get());
    // Calls this class's own static injectSessionStore, which assigns RootActivity.sessionStore
    // rather than the base-class field.
    injectSessionStore(instance, sessionStoreProvider2.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Writes the field directly, so RootActivity's injected fields must not be private. These static
  // setters also let a single field be assigned without running the full injection.
  public static void injectSessionStore(RootActivity instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectRemoteConfig(RootActivity instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSharedPreferences(RootActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
