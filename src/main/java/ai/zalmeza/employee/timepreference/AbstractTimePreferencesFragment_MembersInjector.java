/*
 * Fills the injected fields of an AbstractTimePreferencesFragment from four providers. Push
 * notification and analytics go through the BaseFragment_MembersInjector helpers. The data update
 * notifier and network API are written straight into this fragment's own fields. Each
 * injectMembers call runs get() on all four providers, so each provider's scoping decides whether
 * fragments share instances. The static inject methods let a single field be set on its own.
 */
package ai.zalmeza.employee.timepreference;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractTimePreferencesFragment_MembersInjector implements MembersInjector<AbstractTimePreferencesFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public AbstractTimePreferencesFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<AbstractTimePreferencesFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider) {
    // Only stores the providers. Nothing is resolved until injectMembers runs.
    return new AbstractTimePreferencesFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, dataUpdateNotifierProvider, networkApiProvider);
  }

  @Override
  public void injectMembers(AbstractTimePreferencesFragment instance) {
    // Base-class fields are filled first, then the two fields declared on this fragment type.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
  }

  public static void injectDataUpdateNotifier(AbstractTimePreferencesFragment instance,
      DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }

  public static void injectNetworkApi(AbstractTimePreferencesFragment instance,
      NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
