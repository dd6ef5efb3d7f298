/*
 * Dagger members injector for NewShiftCardDetailFragment. It holds six providers and, on each
 * injectMembers call, takes one value from each and assigns it to a fragment field. The first two
 * values go through BaseFragment_MembersInjector into fields set up for the base fragment; the
 * other four are set by this class's static helpers, which other code can also call on their own.
 * The helpers write the fields directly, so those fields must be visible from this package.
 */
package ai.zalmeza.employee.shift;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewShiftCardDetailFragment_MembersInjector implements MembersInjector<NewShiftCardDetailFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  /**
   * A second ZiraAnalytics provider, separate from ziraAnalyticsProvider, that feeds the
   * fragment's analytics field. Whether both fields get the same object depends on how
   * ZiraAnalytics is bound.
   */
  private final Provider<ZiraAnalytics> analyticsProvider;

  public NewShiftCardDetailFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<NetworkApi> networkApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<ZiraAnalytics> analyticsProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.networkApiProvider = networkApiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewShiftCardDetailFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<NetworkApi> networkApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider,
      Provider<ZiraAnalytics> analyticsProvider) {
    // Arguments are passed in constructor order. The two ZiraAnalytics providers share a type, so
    // swapping them would still compile but fill the wrong fields.
    return new NewShiftCardDetailFragment_MembersInjector( pushNotificationManagerProvider, ziraAnalyticsProvider, networkApiProvider, sessionStoreProvider, dataUpdateNotifierProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NewShiftCardDetailFragment instance) {
    // Base-fragment fields are set first, then this fragment's own fields; each provider is
    // queried again on every call.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectNetworkApi(NewShiftCardDetailFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectSessionStore(NewShiftCardDetailFragment instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectDataUpdateNotifier(NewShiftCardDetailFragment instance,
      DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }

  public static void injectAnalytics(NewShiftCardDetailFragment instance, ZiraAnalytics analytics) {
    instance.analytics = analytics;
  }
}
