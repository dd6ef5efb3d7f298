/*
 * Fills a WeekCalendarFragment's injected fields from five Dagger providers, which are taken in
 * the constructor or the create factory. injectMembers first sets the two fields declared in
 * BaseFragment through BaseFragment_MembersInjector, then the fragment's own three fields through
 * the static inject methods in this class. Those methods write the package-private fields
 * directly, which is why the fragment's injected fields are not private.
 */
package ai.zalmeza.employee.calendar;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.AppLifecycle;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekCalendarFragment_MembersInjector implements MembersInjector<WeekCalendarFragment> {
  /**
   * Each provider's get() is called once per injectMembers call; whether that returns a shared or
   * a fresh instance depends on the provider's binding.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AppLifecycle> appLifecycleProvider;

  public WeekCalendarFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<AppLifecycle> appLifecycleProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
    this.networkApiProvider = networkApiProvider;
    this.appLifecycleProvider = appLifecycleProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<WeekCalendarFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<AppLifecycle> appLifecycleProvider) {
    return new WeekCalendarFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, dataUpdateNotifierProvider, networkApiProvider, appLifecycleProvider);
  }

  @Override
  public void injectMembers(WeekCalendarFragment instance) {
    // BaseFragment's fields are set before the fragment's own, so the superclass state is in place
    // first.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectAppLifecycle(instance, appLifecycleProvider.get());
  }

  /**
   * Assigns the value as given, with no null check; the same holds for the other two static inject
   * methods.
   */
  public static void injectDataUpdateNotifier(WeekCalendarFragment instance,
      DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }

  public static void injectNetworkApi(WeekCalendarFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectAppLifecycle(WeekCalendarFragment instance, AppLifecycle appLifecycle) {
    instance.appLifecycle = appLifecycle;
  }
}
