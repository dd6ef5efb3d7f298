/*
 * Writes a HomeFragment's dependencies into its fields from eight providers. The providers are
 * only stored at construction. Each injectMembers call then takes one object from every provider
 * and stores it in the fragment. The two fields declared on the base fragment are set first,
 * through BaseFragment_MembersInjector, and the six fields of HomeFragment follow, through the
 * static setters below. Those setters can also be called on their own, so a single field can be
 * set without any provider.
 */
package ai.zalmeza.employee.home;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.NetworkApi;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  /**
   * Feeds the ZiraAnalytics field inherited from the base fragment, not HomeFragment's own
   * analytics field.
   */
  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider;

  /**
   * Feeds HomeFragment's own analytics field. It is a separate provider from
   * ziraAnalyticsProvider, so the two fields hold the same object only if both providers return
   * it.
   */
  private final Provider<ZiraAnalytics> analyticsProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so a provider whose
   * object cannot be built yet does not fail here.
   */
  public HomeFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider,
      Provider<ZiraAnalytics> analyticsProvider, Provider<SessionStore> sessionStoreProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
    this.networkApiProvider = networkApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.flutterSharedPreferencesManagerProvider = flutterSharedPreferencesManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Static factory taking the same parameters, in the same order, as the constructor. Both
   * analytics providers have the same type, so swapping them still compiles but sends each object
   * into the other field.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider,
      Provider<ZiraAnalytics> analyticsProvider, Provider<SessionStore> sessionStoreProvider) {
    return new HomeFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, dataUpdateNotifierProvider, networkApiProvider, remoteConfigProvider, flutterSharedPreferencesManagerProvider, analyticsProvider, sessionStoreProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() is called on every injection, so whether two fragments share an object depends on how
    // each provider is scoped. All eight fields are set before injectMembers returns, and none of
    // the values is checked for null.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFlutterSharedPreferencesManager(instance, flutterSharedPreferencesManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. A null argument
   * simply leaves the field null.
   */
  public static void injectDataUpdateNotifier(HomeFragment instance,
      DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }

  public static void injectNetworkApi(HomeFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectRemoteConfig(HomeFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectFlutterSharedPreferencesManager(HomeFragment instance,
      FlutterSharedPreferencesManager flutterSharedPreferencesManager) {
    instance.flutterSharedPreferencesManager = flutterSharedPreferencesManager;
  }

  public static void injectAnalytics(HomeFragment instance, ZiraAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionStore(HomeFragment instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }
}
