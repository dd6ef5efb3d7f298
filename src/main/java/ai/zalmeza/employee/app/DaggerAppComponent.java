/*
 * Builds and holds the application's shared object graph. A Builder takes an AppModule. The
 * private constructor stores that module and wires one Provider per dependency in initialize. The
 * inject overloads then write those dependencies into activities, fragments and a push service
 * through the MembersInjector helpers. Every provider except the Application one is wrapped in
 * DoubleCheck, so the module creates each such object on its first get() and the same instance
 * goes to every later caller of this component. Creation is lazy: beyond the factories themselves,
 * nothing is built until an inject or accessor call first reaches it.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.MainFragment;
import ai.zalmeza.employee.RootActivity;
import ai.zalmeza.employee.RootActivity_MembersInjector;
import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.calendar.CalendarFragment;
import ai.zalmeza.employee.calendar.WeekCalendarFragment;
import ai.zalmeza.employee.calendar.WeekCalendarFragment_MembersInjector;
import ai.zalmeza.employee.communication.ChatChannelsFragment;
import ai.zalmeza.employee.communication.ChatChannelsFragment_MembersInjector;
import ai.zalmeza.employee.communication.ChatMessagesFragment;
import ai.zalmeza.employee.earnings.EarningsChartFragment;
import ai.zalmeza.employee.earnings.EarningsChartFragment_MembersInjector;
import ai.zalmeza.employee.earnings.EarningsFragment;
import ai.zalmeza.employee.earnings.EarningsFragment_MembersInjector;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.AppLifecycle;
import ai.zalmeza.employee.foundation.BaseActivity;
import ai.zalmeza.employee.foundation.BaseActivity_MembersInjector;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.NetworkConnectivity;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.foundation.UserStream;
import ai.zalmeza.employee.home.HomeFragment;
import ai.zalmeza.employee.home.HomeFragment_MembersInjector;
import ai.zalmeza.employee.network.HeaderInterceptor;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.notification.PushNotificationService;
import ai.zalmeza.employee.notification.PushNotificationService_MembersInjector;
import ai.zalmeza.employee.prelogin.LandingFragment;
import ai.zalmeza.employee.prelogin.LandingFragment_MembersInjector;
import ai.zalmeza.employee.prelogin.LoginFragment;
import ai.zalmeza.employee.prelogin.LoginFragment_MembersInjector;
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment;
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment_MembersInjector;
import ai.zalmeza.employee.prelogin.VerifyOtpFragment;
import ai.zalmeza.employee.prelogin.VerifyOtpFragment_MembersInjector;
import ai.zalmeza.employee.prelogin.forgetpasscode.ResetNewPasswordFragment;
import ai.zalmeza.employee.prelogin.forgetpasscode.ResetNewPasswordFragment_MembersInjector;
import ai.zalmeza.employee.prelogin.onboarding.AddPictureFragment;
import ai.zalmeza.employee.prelogin.onboarding.AddPictureFragment_MembersInjector;
import ai.zalmeza.employee.prelogin.onboarding.ConfirmNameFragment;
import ai.zalmeza.employee.profile.AccountFragment;
import ai.zalmeza.employee.profile.AccountFragment_MembersInjector;
import ai.zalmeza.employee.profile.BadgeDetailsActivity;
import ai.zalmeza.employee.profile.EditProfileActivity;
import ai.zalmeza.employee.profile.EditProfileActivity_MembersInjector;
import ai.zalmeza.employee.profile.ProfileFragment;
import ai.zalmeza.employee.profile.TimeOffActivity;
import ai.zalmeza.employee.profile.TimeOffActivity_MembersInjector;
import ai.zalmeza.employee.shift.CustomFieldEditorFragment;
import ai.zalmeza.employee.shift.CustomFieldEditorFragment_MembersInjector;
import ai.zalmeza.employee.shift.NewShiftCardDetailFragment;
import ai.zalmeza.employee.shift.NewShiftCardDetailFragment_MembersInjector;
import ai.zalmeza.employee.timepreference.AbstractTimePreferencesFragment;
import ai.zalmeza.employee.timepreference.AbstractTimePreferencesFragment_MembersInjector;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * One instance of this class owns one set of cached objects. A second component built from a
 * module would hold its own separate DoubleCheck caches and would ask the module again for every
 * object, so code that expects a single SessionStore or NetworkApi must share one component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // This provider is not wrapped in DoubleCheck, so each get() asks the module again. Whatever the
  // module returns for the Application is passed straight to every factory that takes this
  // provider.
  private Provider<Application> provideApplicationProvider;

  private Provider<NetworkConnectivity> provideNetworkConnectivityProvider;

  private Provider<PushNotificationManager> providePushNotificationManagerProvider;

  private Provider<DataUpdateNotifier> provideDataUpdateNotifierProvider;

  // Two providers share the SharedPreferences type. This one feeds SessionStore, AdminManager,
  // NetworkApi, PushTokenManager and the sharedPreferences members of RootActivity and
  // LandingFragment. provideFlutterSharedPreferencesProvider comes from a different module method,
  // so swapping the two changes which object that code reads and writes.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Supplies the SessionStore. This one cached instance goes to the header interceptor,
  // NetworkApi, the Flutter preferences manager, the sessionStore() accessor and every
  // sessionStore member injected below.
  private Provider<SessionStore> provideSessionManagerProvider;

  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  private Provider<AdminManager> provideAdminManagerProvider;

  private Provider<SharedPreferences> provideFlutterSharedPreferencesProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<FlutterSharedPreferencesManager> provideFlutterSharedPrefsManagerProvider;

  private Provider<ZiraAnalytics> provideZiraAnalyticsProvider;

  private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  // Supplies NetworkApi, whose first get() also builds whichever of its six inputs are not cached
  // yet. Those inputs are the HTTP client, Moshi, SessionStore, SharedPreferences,
  // NetworkConnectivity and the Flutter preferences manager.
  private Provider<NetworkApi> provideNetworkApiProvider;

  private Provider<PushTokenManager> pushTokenManagerProvider;

  // This session object is separate from SessionStore. Only AccountFragment and AddPictureFragment
  // receive it, as their session member.
  private Provider<ValueCoderSessionManagement> provideValueCoderSessionManagementProvider;

  private Provider<AppLifecycle> provideAppLifecycleProvider;

  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private Provider<UserStream> userStreamProvider;

  // Kept after initialize because injectPushNotificationService asks the module for the
  // Application directly, without going through a provider field.
  private final AppModule appModule;

  // This constructor is only reachable through Builder.build, which has already rejected a missing
  // module. The module is stored before initialize so it stays available for that direct module
  // call later.
  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assigns the providers in dependency order. Each factory receives the current value of the
  // provider fields it needs, so a field used above its own assignment would be passed as null and
  // its consumer would fail on first get(). For example, SharedPreferences is assigned before
  // SessionStore, SessionStore before HeaderInterceptor, the interceptor before OkHttpClient, and
  // the client before NetworkApi, which PushTokenManager and UserStream then take. None of the
  // provided objects is created here.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModuleParam);
    // DoubleCheck keeps the first result and returns it on every later get(). It locks during that
    // first creation so that concurrent first callers still share one instance.
    this.provideNetworkConnectivityProvider = DoubleCheck.provider(AppModule_ProvideNetworkConnectivityFactory.create(appModuleParam, provideApplicationProvider));
    this.providePushNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidePushNotificationManagerFactory.create(appModuleParam));
    this.provideDataUpdateNotifierProvider = DoubleCheck.provider(AppModule_ProvideDataUpdateNotifierFactory.create(appModuleParam));
    // Both this provider and NetworkConnectivity read the uncached Application provider, so they
    // need it assigned first.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideApplicationProvider));
    this.provideSessionManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(appModuleParam, provideSharedPreferencesProvider));
    this.provideRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(appModuleParam));
    // AdminManager takes both remote config and the non-Flutter SharedPreferences, so both fields
    // must be filled on earlier lines.
    this.provideAdminManagerProvider = DoubleCheck.provider(AppModule_ProvideAdminManagerFactory.create(appModuleParam, provideRemoteConfigProvider, provideSharedPreferencesProvider));
    this.provideFlutterSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideFlutterSharedPreferencesFactory.create(appModuleParam, provideApplicationProvider));
    this.provideMoshiProvider = DoubleCheck.provider(AppModule_ProvideMoshiFactory.create(appModuleParam));
    // Combines the second SharedPreferences, Moshi and SessionStore. Because SessionStore is
    // cached, this manager and every direct sessionStore member see the same object.
    this.provideFlutterSharedPrefsManagerProvider = DoubleCheck.provider(AppModule_ProvideFlutterSharedPrefsManagerFactory.create(appModuleParam, provideFlutterSharedPreferencesProvider, provideMoshiProvider, provideSessionManagerProvider));
    this.provideZiraAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideZiraAnalyticsFactory.create(appModuleParam, provideApplicationProvider));
    this.provideHeaderInterceptorProvider = DoubleCheck.provider(AppModule_ProvideHeaderInterceptorFactory.create(appModuleParam, provideSessionManagerProvider));
    // The HTTP client gets the header interceptor, which in turn holds the cached SessionStore.
    // Requests made through NetworkApi therefore read that one shared session.
    this.provideHttpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(appModuleParam, provideApplicationProvider, provideHeaderInterceptorProvider));
    // NetworkApi takes six providers, all assigned on earlier lines, and this position depends on
    // that. Injecting a HomeFragment first, for example, reaches this provider and builds any of
    // the client, interceptor, Moshi, SessionStore, SharedPreferences, NetworkConnectivity and
    // Flutter manager not cached yet.
    this.provideNetworkApiProvider = DoubleCheck.provider(AppModule_ProvideNetworkApiFactory.create(appModuleParam, provideHttpClientProvider, provideMoshiProvider, provideSessionManagerProvider, provideSharedPreferencesProvider, provideNetworkConnectivityProvider, provideFlutterSharedPrefsManagerProvider));
    // PushTokenManager and UserStream both depend on NetworkApi, so they must stay below its
    // assignment.
    this.pushTokenManagerProvider = DoubleCheck.provider(AppModule_PushTokenManagerFactory.create(appModuleParam, provideNetworkApiProvider, provideSharedPreferencesProvider));
    this.provideValueCoderSessionManagementProvider = DoubleCheck.provider(AppModule_ProvideValueCoderSessionManagementFactory.create(appModuleParam, provideApplicationProvider));
    this.provideAppLifecycleProvider = DoubleCheck.provider(AppModule_ProvideAppLifecycleFactory.create(appModuleParam));
    this.phoneNumberUtilProvider = DoubleCheck.provider(AppModule_PhoneNumberUtilFactory.create(appModuleParam, provideApplicationProvider));
    this.userStreamProvider = DoubleCheck.provider(AppModule_UserStreamFactory.create(appModuleParam, provideNetworkApiProvider));
  }

  // Sets the same seven BaseActivity members that inject(BaseActivity) sets. This activity
  // receives nothing of its own from this component.
  @Override
  public void inject(BadgeDetailsActivity badgeDetailsActivity) {
    injectBadgeDetailsActivity(badgeDetailsActivity);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  // Java picks the overload from the declared type at the call site. A HomeFragment passed through
  // a BaseFragment reference therefore reaches this overload and gets only the two base members,
  // not its own.
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(RootActivity rootActivity) {
    injectRootActivity(rootActivity);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(WeekCalendarFragment weekCalendarFragment) {
    injectWeekCalendarFragment(weekCalendarFragment);
  }

  @Override
  public void inject(CalendarFragment calendarFragment) {
    injectCalendarFragment(calendarFragment);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    injectEditProfileActivity(editProfileActivity);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(TimeOffActivity timeOffActivity) {
    injectTimeOffActivity(timeOffActivity);
  }

  @Override
  public void inject(PushNotificationService pushNotificationService) {
    injectPushNotificationService(pushNotificationService);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(EarningsChartFragment earningsChartFragment) {
    injectEarningsChartFragment(earningsChartFragment);
  }

  @Override
  public void inject(EarningsFragment earningsFragment) {
    injectEarningsFragment(earningsFragment);
  }

  @Override
  public void inject(LandingFragment landingFragment) {
    injectLandingFragment(landingFragment);
  }

  @Override
  public void inject(VerifyOtpFragment verifyOtpFragment) {
    injectVerifyOtpFragment(verifyOtpFragment);
  }

  @Override
  public void inject(AddPictureFragment addPictureFragment) {
    injectAddPictureFragment(addPictureFragment);
  }

  @Override
  public void inject(ConfirmNameFragment confirmNameFragment) {
    injectConfirmNameFragment(confirmNameFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(OtpAccountNumberFragment otpAccountNumberFragment) {
    injectOtpAccountNumberFragment(otpAccountNumberFragment);
  }

  @Override
  public void inject(ResetNewPasswordFragment resetNewPasswordFragment) {
    injectResetNewPasswordFragment(resetNewPasswordFragment);
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  @Override
  public void inject(AbstractTimePreferencesFragment abstractTimePreferencesFragment) {
    injectAbstractTimePreferencesFragment(abstractTimePreferencesFragment);
  }

  @Override
  public void inject(ChatChannelsFragment chatChannelsFragment) {
    injectChatChannelsFragment(chatChannelsFragment);
  }

  @Override
  public void inject(ChatMessagesFragment fragment) {
  }

  @Override
  public void inject(NewShiftCardDetailFragment newShiftCardDetailFragment) {
    injectNewShiftCardDetailFragment(newShiftCardDetailFragment);
  }

  @Override
  public void inject(CustomFieldEditorFragment customFieldEditorFragment) {
    injectCustomFieldEditorFragment(customFieldEditorFragment);
  }

  // Each accessor returns the cached instance, so code that is not injected gets the same object
  // the activities and fragments received. The first call creates it if no injection has done so
  // yet.
  @Override
  public AppLifecycle appLifecycle() {
    return provideAppLifecycleProvider.get();
  }

  @Override
  public FirebaseRemoteConfig remoteConfig() {
    return provideRemoteConfigProvider.get();
  }

  @Override
  public AdminManager adminManager() {
    return provideAdminManagerProvider.get();
  }

  // The method name differs from the field, but both supply the same SessionStore instance that
  // the interceptor and NetworkApi hold.
  @Override
  public SessionStore sessionStore() {
    return provideSessionManagerProvider.get();
  }

  @Override
  public ZiraAnalytics ziraAnalytics() {
    return provideZiraAnalyticsProvider.get();
  }

  @Override
  public PushTokenManager pushTokenManager() {
    return pushTokenManagerProvider.get();
  }

  // Writes only the BaseActivity members. It returns the instance it was given, and the inject
  // overload does not use that return value.
  private BadgeDetailsActivity injectBadgeDetailsActivity(BadgeDetailsActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, provideNetworkConnectivityProvider.get());
    BaseActivity_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    BaseActivity_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAdminManager(instance, provideAdminManagerProvider.get());
    BaseActivity_MembersInjector.injectFlutterSharedPreferences(instance, provideFlutterSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFlutterSharedPreferencesManager(instance, provideFlutterSharedPrefsManagerProvider.get());
    return instance;
  }

  // Writes the seven base members in a fixed order. Each get() may create its object on first use,
  // so the first activity injected pays for building the Flutter preferences manager and its
  // inputs.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, provideNetworkConnectivityProvider.get());
    BaseActivity_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    BaseActivity_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAdminManager(instance, provideAdminManagerProvider.get());
    BaseActivity_MembersInjector.injectFlutterSharedPreferences(instance, provideFlutterSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFlutterSharedPreferencesManager(instance, provideFlutterSharedPrefsManagerProvider.get());
    return instance;
  }

  // Writes the two members that every BaseFragment subclass below also receives first.
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    return instance;
  }

  // Writes the BaseActivity members first, then RootActivity's own. sessionStore is set once by
  // each injector, and both receive the same cached SessionStore. The base injector passes the
  // Flutter SharedPreferences, while RootActivity's sharedPreferences member gets the non-Flutter
  // one.
  private RootActivity injectRootActivity(RootActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, provideNetworkConnectivityProvider.get());
    BaseActivity_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    BaseActivity_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAdminManager(instance, provideAdminManagerProvider.get());
    BaseActivity_MembersInjector.injectFlutterSharedPreferences(instance, provideFlutterSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFlutterSharedPreferencesManager(instance, provideFlutterSharedPrefsManagerProvider.get());
    RootActivity_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    RootActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    RootActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  // ZiraAnalytics is written twice, to the base member and to analytics, and both get one cached
  // object. The session member receives ValueCoderSessionManagement rather than SessionStore.
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    AccountFragment_MembersInjector.injectAdminManager(instance, provideAdminManagerProvider.get());
    AccountFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    AccountFragment_MembersInjector.injectAnalytics(instance, provideZiraAnalyticsProvider.get());
    AccountFragment_MembersInjector.injectPushTokenManager(instance, pushTokenManagerProvider.get());
    AccountFragment_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    AccountFragment_MembersInjector.injectSession(instance, provideValueCoderSessionManagementProvider.get());
    return instance;
  }

  // The appLifecycle member gets the same cached object that the appLifecycle() accessor returns.
  private WeekCalendarFragment injectWeekCalendarFragment(WeekCalendarFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    WeekCalendarFragment_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    WeekCalendarFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    WeekCalendarFragment_MembersInjector.injectAppLifecycle(instance, provideAppLifecycleProvider.get());
    return instance;
  }

  // Gets the two base fragment members and nothing of its own.
  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    return instance;
  }

  // Writes only the two members handled by EditProfileActivity_MembersInjector: the network API
  // and the data update notifier.
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    EditProfileActivity_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    EditProfileActivity_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    return instance;
  }

  // Gets the two base fragment members and nothing of its own.
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    return instance;
  }

  // Writes only the two members handled by TimeOffActivity_MembersInjector, the same pair that
  // EditProfileActivity receives.
  private TimeOffActivity injectTimeOffActivity(TimeOffActivity instance) {
    TimeOffActivity_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    TimeOffActivity_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    return instance;
  }

  // The Application comes from the module through the factory's static method, not through the
  // provider field. Both paths go through AppModule_ProvideApplicationFactory with the same
  // module. The push token manager here is the cached one that LoginFragment, AccountFragment and
  // AddPictureFragment also receive.
  private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
    PushNotificationService_MembersInjector.injectApplication(instance, AppModule_ProvideApplicationFactory.provideApplication(appModule));
    PushNotificationService_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    PushNotificationService_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    PushNotificationService_MembersInjector.injectPushTokenManager(instance, pushTokenManagerProvider.get());
    return instance;
  }

  // Writes the base members first, then six of its own. The analytics member and the base
  // ZiraAnalytics are one cached object. Injecting a HomeFragment is enough on its own to build
  // NetworkApi and every input it needs.
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    HomeFragment_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    HomeFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    HomeFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    HomeFragment_MembersInjector.injectFlutterSharedPreferencesManager(instance, provideFlutterSharedPrefsManagerProvider.get());
    HomeFragment_MembersInjector.injectAnalytics(instance, provideZiraAnalyticsProvider.get());
    HomeFragment_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    return instance;
  }

  // Receives the shared notifier and network API on top of the base members.
  private EarningsChartFragment injectEarningsChartFragment(EarningsChartFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    EarningsChartFragment_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    EarningsChartFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    return instance;
  }

  // Gets the same members as the chart fragment plus SessionStore.
  private EarningsFragment injectEarningsFragment(EarningsFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    EarningsFragment_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    EarningsFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    EarningsFragment_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    return instance;
  }

  // Receives both the non-Flutter SharedPreferences and the Flutter preferences manager, which
  // itself wraps the other SharedPreferences.
  private LandingFragment injectLandingFragment(LandingFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    LandingFragment_MembersInjector.injectAdminManager(instance, provideAdminManagerProvider.get());
    LandingFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    LandingFragment_MembersInjector.injectFlutterSharedPreferencesManager(instance, provideFlutterSharedPrefsManagerProvider.get());
    return instance;
  }

  // Receives only the network API on top of the base members.
  private VerifyOtpFragment injectVerifyOtpFragment(VerifyOtpFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    VerifyOtpFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    return instance;
  }

  // Like AccountFragment, its session member is ValueCoderSessionManagement and its analytics
  // member is the same cached ZiraAnalytics as the base one.
  private AddPictureFragment injectAddPictureFragment(AddPictureFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    AddPictureFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    AddPictureFragment_MembersInjector.injectSession(instance, provideValueCoderSessionManagementProvider.get());
    AddPictureFragment_MembersInjector.injectAdminManager(instance, provideAdminManagerProvider.get());
    AddPictureFragment_MembersInjector.injectAnalytics(instance, provideZiraAnalyticsProvider.get());
    AddPictureFragment_MembersInjector.injectPushTokenManager(instance, pushTokenManagerProvider.get());
    return instance;
  }

  // Gets the two base fragment members and nothing of its own.
  private ConfirmNameFragment injectConfirmNameFragment(ConfirmNameFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    return instance;
  }

  // PhoneNumberUtil is cached, so this fragment and OtpAccountNumberFragment share one instance,
  // built on the first get() from the Application.
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    LoginFragment_MembersInjector.injectAdminManager(instance, provideAdminManagerProvider.get());
    LoginFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    LoginFragment_MembersInjector.injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
    LoginFragment_MembersInjector.injectAnalytics(instance, provideZiraAnalyticsProvider.get());
    LoginFragment_MembersInjector.injectPushTokenManager(instance, pushTokenManagerProvider.get());
    return instance;
  }

  // Gets the same admin manager, network API and PhoneNumberUtil instances as LoginFragment.
  private OtpAccountNumberFragment injectOtpAccountNumberFragment(OtpAccountNumberFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    OtpAccountNumberFragment_MembersInjector.injectAdminManager(instance, provideAdminManagerProvider.get());
    OtpAccountNumberFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    OtpAccountNumberFragment_MembersInjector.injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
    return instance;
  }

  // Receives only the network API on top of the base members.
  private ResetNewPasswordFragment injectResetNewPasswordFragment(ResetNewPasswordFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    ResetNewPasswordFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    return instance;
  }

  // Gets the two base fragment members and nothing of its own.
  private MainFragment injectMainFragment(MainFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    return instance;
  }

  // A subclass passed under its own type still selects this overload over inject(BaseFragment),
  // because this parameter type is the more specific of the two.
  private AbstractTimePreferencesFragment injectAbstractTimePreferencesFragment(
      AbstractTimePreferencesFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    AbstractTimePreferencesFragment_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    AbstractTimePreferencesFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    return instance;
  }

  // UserStream is cached and is created from NetworkApi, so its first get() also builds NetworkApi
  // if that is not cached yet.
  private ChatChannelsFragment injectChatChannelsFragment(ChatChannelsFragment instance) {
    ChatChannelsFragment_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    ChatChannelsFragment_MembersInjector.injectUserStream(instance, userStreamProvider.get());
    return instance;
  }

  // The analytics member and the base ZiraAnalytics member receive one cached object. The data
  // update notifier is the same instance the home and earnings fragments hold.
  private NewShiftCardDetailFragment injectNewShiftCardDetailFragment(
      NewShiftCardDetailFragment instance) {
    BaseFragment_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectZiraAnalytics(instance, provideZiraAnalyticsProvider.get());
    NewShiftCardDetailFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    NewShiftCardDetailFragment_MembersInjector.injectSessionStore(instance, provideSessionManagerProvider.get());
    NewShiftCardDetailFragment_MembersInjector.injectDataUpdateNotifier(instance, provideDataUpdateNotifierProvider.get());
    NewShiftCardDetailFragment_MembersInjector.injectAnalytics(instance, provideZiraAnalyticsProvider.get());
    return instance;
  }

  // Writes only the network API, through CustomFieldEditorFragment_MembersInjector.
  private CustomFieldEditorFragment injectCustomFieldEditorFragment(
      CustomFieldEditorFragment instance) {
    CustomFieldEditorFragment_MembersInjector.injectNetworkApi(instance, provideNetworkApiProvider.get());
    return instance;
  }

  // Collects the one required module before a component is built. Calling appModule again replaces
  // the stored module.
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for a null module, so the mistake
     * surfaces here rather than later in build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if appModule was never called. Each
     * call makes a new component with its own caches, so calling build twice yields two separate
     * sets of shared objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
