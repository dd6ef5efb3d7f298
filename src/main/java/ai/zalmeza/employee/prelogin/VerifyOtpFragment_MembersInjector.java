/*
 * Injects VerifyOtpFragment with three dependencies: the push notification manager and analytics
 * through BaseFragment_MembersInjector's setters, and the network API through the setter here.
 * Each provider is asked for one value per injectMembers call.
 */
package ai.zalmeza.employee.prelogin;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOtpFragment_MembersInjector implements MembersInjector<VerifyOtpFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Stores the three providers without calling them.
   */
  public VerifyOtpFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<NetworkApi> networkApiProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<VerifyOtpFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<NetworkApi> networkApiProvider) {
    return new VerifyOtpFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, networkApiProvider);
  }

  @Override
  public void injectMembers(VerifyOtpFragment instance) {
    // The base fields are set before the fragment's own network API field.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
  }

  public static void injectNetworkApi(VerifyOtpFragment instance, NetworkApi networkApi) {
    // Direct assignment, so the fragment's networkApi field must be visible to this package.
    instance.networkApi = networkApi;
  }
}
