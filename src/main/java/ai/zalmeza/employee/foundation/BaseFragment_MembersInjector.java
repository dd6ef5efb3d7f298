/*
 * Sets BaseFragment's two injected fields from providers. Its static setters are also called by
 * subclass injectors such as the earnings fragment's, so the base fields are filled the same way
 * everywhere.
 */
package ai.zalmeza.employee.foundation;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Providers are stored rather than values, so each injection resolves the dependencies again
   * according to their scope.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  public BaseFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider) {
    return new BaseFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
  }

  public static void injectPushNotificationManager(BaseFragment instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Public and static so that injectors in other packages can set this package-visible field
   * through it.
   */
  public static void injectZiraAnalytics(BaseFragment instance, ZiraAnalytics ziraAnalytics) {
    instance.ziraAnalytics = ziraAnalytics;
  }
}
