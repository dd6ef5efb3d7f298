/*
 * Declares the app's Dagger component. It is scoped Singleton and built from AppModule, so each
 * Singleton binding there is created once per component instance. Six provision methods hand out
 * shared objects directly. The inject methods fill the injected fields of activities, fragments
 * and a push service. Dagger picks an inject method by the argument's static type, so an object
 * passed to the BaseActivity or BaseFragment method gets only the fields known to that type
 * filled.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.MainFragment;
import ai.zalmeza.employee.RootActivity;
import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.calendar.CalendarFragment;
import ai.zalmeza.employee.calendar.WeekCalendarFragment;
import ai.zalmeza.employee.communication.ChatChannelsFragment;
import ai.zalmeza.employee.communication.ChatMessagesFragment;
import ai.zalmeza.employee.earnings.EarningsChartFragment;
import ai.zalmeza.employee.earnings.EarningsFragment;
import ai.zalmeza.employee.foundation.AppLifecycle;
import ai.zalmeza.employee.foundation.BaseActivity;
import ai.zalmeza.employee.foundation.BaseFragment;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.home.HomeFragment;
import ai.zalmeza.employee.notification.PushNotificationService;
import ai.zalmeza.employee.prelogin.LandingFragment;
import ai.zalmeza.employee.prelogin.LoginFragment;
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment;
import ai.zalmeza.employee.prelogin.VerifyOtpFragment;
import ai.zalmeza.employee.prelogin.forgetpasscode.ResetNewPasswordFragment;
import ai.zalmeza.employee.prelogin.onboarding.AddPictureFragment;
import ai.zalmeza.employee.prelogin.onboarding.ConfirmNameFragment;
import ai.zalmeza.employee.profile.AccountFragment;
import ai.zalmeza.employee.profile.BadgeDetailsActivity;
import ai.zalmeza.employee.profile.EditProfileActivity;
import ai.zalmeza.employee.profile.ProfileFragment;
import ai.zalmeza.employee.profile.TimeOffActivity;
import ai.zalmeza.employee.shift.CustomFieldEditorFragment;
import ai.zalmeza.employee.shift.NewShiftCardDetailFragment;
import ai.zalmeza.employee.timepreference.AbstractTimePreferencesFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
  /**
   * All six provision methods return the same instance on every call to one component, because
   * AppModule provides each of these bindings with Singleton scope.
   */
  SessionStore sessionStore();

  ZiraAnalytics ziraAnalytics();

  AppLifecycle appLifecycle();

  FirebaseRemoteConfig remoteConfig();

  AdminManager adminManager();

  PushTokenManager pushTokenManager();

  /**
   * Gets its own method so that RootActivity's fields sessionStore, remoteConfig and
   * sharedPreferences are filled along with the base-class ones.
   */
  void inject(RootActivity target);

  /**
   * Fills only the fields declared on BaseActivity and its supertypes, never those of a subclass.
   */
  void inject(BaseActivity target);

  /**
   * Like the BaseActivity method, this fills only the fields that BaseFragment itself knows about.
   */
  void inject(BaseFragment target);

  void inject(HomeFragment target);

  void inject(PushNotificationService target);

  void inject(LandingFragment target);

  void inject(LoginFragment target);

  void inject(OtpAccountNumberFragment target);

  void inject(VerifyOtpFragment target);

  void inject(ResetNewPasswordFragment target);

  void inject(AddPictureFragment target);

  void inject(ConfirmNameFragment target);

  void inject(CalendarFragment target);

  void inject(WeekCalendarFragment target);

  void inject(MainFragment target);

  void inject(AccountFragment target);

  void inject(BadgeDetailsActivity target);

  void inject(EditProfileActivity target);

  void inject(ProfileFragment target);

  void inject(TimeOffActivity target);

  void inject(EarningsChartFragment target);

  void inject(EarningsFragment target);

  void inject(NewShiftCardDetailFragment target);

  void inject(ChatChannelsFragment target);

  void inject(ChatMessagesFragment target);

  /**
   * The parameter is an abstract type, so any subclass passed here gets only the fields declared
   * on that abstract class and above filled.
   */
  void inject(AbstractTimePreferencesFragment abstractTimePreferencesFragment);

  void inject(CustomFieldEditorFragment customFieldEditorFragment);
}
