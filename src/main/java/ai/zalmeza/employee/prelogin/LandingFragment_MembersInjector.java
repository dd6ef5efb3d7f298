/*
 * Injects LandingFragment with five dependencies taken from providers given at construction. The
 * push notification manager and the analytics go into fields handled by
 * BaseFragment_MembersInjector, through that class's static setters. The admin manager, shared
 * preferences and Flutter preferences manager are written by the static setters here.
 * injectMembers fetches from every provider once per call, filling the base fields first.
 */
package ai.zalmeza.employee.prelogin;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

  private final Provider<AdminManager> adminManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider;

  /**
   * Stores each provider without calling it, so building the injector creates none of the
   * dependencies.
   */
  public LandingFragment_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<AdminManager> adminManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.ziraAnalyticsProvider = ziraAnalyticsProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.flutterSharedPreferencesManagerProvider = flutterSharedPreferencesManagerProvider;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<AdminManager> adminManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider) {
    // Static factory that passes the providers on in the constructor's parameter order.
    return new LandingFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, adminManagerProvider, sharedPreferencesProvider, flutterSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // The two fields shared through the base injector are filled first, then the three fields
    // declared for this fragment.
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
    // Each get() is made at injection time, so the fragment receives whatever instance its
    // provider returns at that moment.
    injectAdminManager(instance, adminManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFlutterSharedPreferencesManager(instance, flutterSharedPreferencesManagerProvider.get());
  }

  public static void injectAdminManager(LandingFragment instance, AdminManager adminManager) {
    // Writes straight into the fragment's field, so that field must be visible to this package.
    instance.adminManager = adminManager;
  }

  public static void injectSharedPreferences(LandingFragment instance,
      SharedPreferences sharedPreferences) {
    // The SharedPreferences instance is whatever the provider supplies, and it is assigned
    // unchanged.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFlutterSharedPreferencesManager(LandingFragment instance,
      FlutterSharedPreferencesManager flutterSharedPreferencesManager) {
    // The last field assigned, after which injectMembers returns with all five fields set.
    instance.flutterSharedPreferencesManager = flutterSharedPreferencesManager;
  }
}
