/*
 * Injects OtpAccountNumberFragment with five dependencies from providers held since construction.
 * The push notification manager and analytics are set through BaseFragment_MembersInjector's
 * static setters. The admin manager, network API and phone number utility go into the fragment's
 * own fields through the setters here. injectMembers asks each provider for one value per call.
 */
package ai.zalmeza.employee.prelogin;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class OtpAccountNumberFragment_MembersInjector implements MembersInjector<OtpAccountNumberFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<AdminManager> adminManagerProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public OtpAccountNumberFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<AdminManager> adminManagerProvider,
      Provider<NetworkApi> networkApiProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.networkApiProvider = networkApiProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  public static MembersInjector<OtpAccountNumberFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<AdminManager> adminManagerProvider,
      Provider<NetworkApi> networkApiProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    // Static factory that passes the providers to the constructor in the same order.
    return new OtpAccountNumberFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, adminManagerProvider, networkApiProvider, phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(OtpAccountNumberFragment instance) {
    // The two base fields come first, then the three fields this fragment declares.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    injectAdminManager(instance, adminManagerProvider.get());
    // Each get() runs at injection time, so the fragment receives whatever its provider returns at
    // that moment.
    injectNetworkApi(instance, networkApiProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  public static void injectAdminManager(OtpAccountNumberFragment instance,
      AdminManager adminManager) {
    // Plain field assignment, which requires the fragment's field to be visible to this package.
    instance.adminManager = adminManager;
  }

  public static void injectNetworkApi(OtpAccountNumberFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPhoneNumberUtil(OtpAccountNumberFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    // The last field written, completing injection for this call.
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
