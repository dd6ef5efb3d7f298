/*
 * Fills the injectable fields of a ResetNewPasswordFragment from three providers. injectMembers
 * asks each provider for a value once per call. It hands the push-notification manager and
 * analytics to the base fragment's injector, then sets networkApi directly on the fragment.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetNewPasswordFragment_MembersInjector implements MembersInjector<ResetNewPasswordFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call gets whatever the binding
   * supplies at that moment.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public ResetNewPasswordFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<NetworkApi> networkApiProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<ResetNewPasswordFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<NetworkApi> networkApiProvider) {
    return new ResetNewPasswordFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, networkApiProvider);
  }

  @Override
  public void injectMembers(ResetNewPasswordFragment instance) {
    // Fields declared by the base fragment are set through its own injector before this fragment's
    // field.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Assigns the field directly, so networkApi must stay non-private and visible to this package;
   * being static, it can also be called with a value obtained elsewhere.
   */
  public static void injectNetworkApi(ResetNewPasswordFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
