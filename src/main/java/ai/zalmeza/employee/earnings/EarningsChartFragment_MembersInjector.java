/*
 * Dagger members injector that fills an EarningsChartFragment's injected fields from four
 * providers. injectMembers first sets the two BaseFragment fields through the base class injector
 * and then the fragment's own notifier and network API.
 */
package ai.zalmeza.employee.earnings;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsChartFragment_MembersInjector implements MembersInjector<EarningsChartFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public EarningsChartFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
    this.networkApiProvider = networkApiProvider;
  }

  /**
   * Factory that Dagger's generated component uses to build this injector with its four providers.
   */
  public static MembersInjector<EarningsChartFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider) {
    return new EarningsChartFragment_MembersInjector(
        pushNotificationManagerProvider,
        ziraAnalyticsProvider,
        dataUpdateNotifierProvider,
        networkApiProvider);
  }

  @Override
  public void injectMembers(EarningsChartFragment instance) {
    // The base-class fields are injected before the subclass fields, taking one value from each
    // provider per call.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field must not be private.
   */
  public static void injectDataUpdateNotifier(EarningsChartFragment instance, DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }

  public static void injectNetworkApi(EarningsChartFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
