/*
 * Injects LoginFragment with seven values from providers passed at construction. Two go into base
 * fields through BaseFragment_MembersInjector. The other five (the admin manager, network API,
 * phone number utility, analytics and push token manager) go into the fragment's own fields
 * through the static setters here. ZiraAnalytics is supplied twice, once for the base field and
 * once for the fragment's own analytics field, each from a separate provider.
 */
package ai.zalmeza.employee.prelogin;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<AdminManager> adminManagerProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Feeds the fragment's own analytics field, kept apart from ziraAnalyticsProvider, which feeds
   * the base field.
   */
  private final Provider<ZiraAnalytics> analyticsProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  /**
   * The two ZiraAnalytics parameters share a type, so only their position tells them apart. create
   * and this constructor must keep the same order.
   */
  public LoginFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<AdminManager> adminManagerProvider,
      Provider<NetworkApi> networkApiProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ZiraAnalytics> analyticsProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.networkApiProvider = networkApiProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<AdminManager> adminManagerProvider,
      Provider<NetworkApi> networkApiProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ZiraAnalytics> analyticsProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    // Static factory that forwards all seven providers positionally to the constructor.
    return new LoginFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, adminManagerProvider, networkApiProvider, phoneNumberUtilProvider, analyticsProvider, pushTokenManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base fields are filled first, then the five fields declared for LoginFragment.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectAdminManager(instance, adminManagerProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
    // Each of the two ZiraAnalytics providers is called once, so the two fields hold whatever
    // their providers return, whether or not that is the same instance.
    injectAnalytics(instance, analyticsProvider.get());
    injectPushTokenManager(instance, pushTokenManagerProvider.get());
  }

  public static void injectAdminManager(LoginFragment instance, AdminManager adminManager) {
    // Direct field writes, so each target field in LoginFragment must be visible to this package.
    instance.adminManager = adminManager;
  }

  public static void injectNetworkApi(LoginFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPhoneNumberUtil(LoginFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }

  public static void injectAnalytics(LoginFragment instance, ZiraAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPushTokenManager(LoginFragment instance,
      PushTokenManager pushTokenManager) {
    // The last assignment, after which all seven fields are set for this call.
    instance.pushTokenManager = pushTokenManager;
  }
}
