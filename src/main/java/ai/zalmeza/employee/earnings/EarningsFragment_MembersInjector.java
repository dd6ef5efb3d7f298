/*
 * Fills an EarningsFragment's injected fields from five providers. The two fields declared on
 * BaseFragment are set through BaseFragment_MembersInjector's static helpers, and then the
 * fragment's own notifier, network API and session store are assigned directly. Each provider is
 * asked for a value on every injectMembers call, so whether instances are shared depends on how
 * each binding is scoped.
 */
package ai.zalmeza.employee.earnings;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsFragment_MembersInjector implements MembersInjector<EarningsFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public EarningsFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
    this.networkApiProvider = networkApiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Static factory equal to calling the constructor, returned under the MembersInjector interface.
   */
  public static MembersInjector<EarningsFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<NetworkApi> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {
    return new EarningsFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, dataUpdateNotifierProvider, networkApiProvider, sessionStoreProvider);
  }

  @Override
  public void injectMembers(EarningsFragment instance) {
    // Base-class fields are set first, then the subclass's own; each get() resolves its dependency
    // at this point, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so it can be called on its own without building
   * providers.
   */
  public static void injectDataUpdateNotifier(EarningsFragment instance,
      DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }

  public static void injectNetworkApi(EarningsFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectSessionStore(EarningsFragment instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }
}
