package ai.zalmeza.employee;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.app.AppModule;
import ai.zalmeza.employee.app.AppModule_ProvideFlutterSharedPreferencesFactory;
import ai.zalmeza.employee.app.AppModule_ProvideFlutterSharedPrefsManagerFactory;
import ai.zalmeza.employee.app.AppModule_ProvideHeaderInterceptorFactory;
import ai.zalmeza.employee.app.AppModule_ProvideHttpClientFactory;
import ai.zalmeza.employee.app.AppModule_ProvideMoshiFactory;
import ai.zalmeza.employee.app.AppModule_ProvideNetworkApiFactory;
import ai.zalmeza.employee.app.AppModule_ProvideNetworkConnectivityFactory;
import ai.zalmeza.employee.app.AppModule_ProvideSharedPreferencesFactory;
import ai.zalmeza.employee.components.ZiraBottomSheetFragment;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.LoginRequest;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.network.UserData;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.hbb20.CountryCodePicker;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the tests share: the app and its backend stand-in, signing in the way the login screen
 * does, starting the app, and waiting for the answers that arrive on other threads.
 */
public final class TestSupport {

  private TestSupport() {
  }

  public static HostApplication app() {
    return (HostApplication) RuntimeEnvironment.getApplication();
  }

  public static BackendServer backend() {
    return HostApplication.backend;
  }

  /**
   * Signs in through NetworkClient.login into the app's own SessionStore, then stores the profile
   * as the login screen does.
   */
  public static void signIn(String account, String password) {
    boolean email = account.contains("@");
    UserData user = networkApi().login(new LoginRequest(email ? null : account, email ? account : null,
        password, "Android", "35", "")).blockingGet().getData();
    assertNotNull("no such seeded user", user);
    new ValueCoderSessionManagement(app()).setUserData(user.getUser_id(), user.getFirst_name(),
        user.getLast_name(), user.getPhone(), user.getEmail(), user.getData_updated(), user.getApt(),
        user.getStreet_address(), user.getState(), user.getZip_code(), user.getSsn(),
        user.getProfile_pic(), password, user.getCountry_name(), user.getCountry_id());
    idle();
  }

  public static RootActivity startApp() {
    ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
    idle();
    return controller.get();
  }

  public static void idle() {
    ShadowLooper.idleMainLooper();
  }

  /**
   * Runs the main looper until the condition holds: network answers arrive on io threads.
   */
  public static void waitUntil(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30_000;
    while (true) {
      idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        fail("timed out waiting for " + what);
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
      // The app's clock moves as real time does, so its timeouts and animations (a snackbar
      // waiting for the one before it to go) run while the test waits.
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }
  }

  /** The texts of the TextViews under the view that are shown on screen, in layout order. */
  public static List<String> shownTexts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** The message of the snackbar last shown in the activity, or null. */
  public static String snackbarText(Activity activity) {
    TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    return text == null ? null : text.getText().toString();
  }

  public static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  /** On a phone-or-email screen of sign-up or reset: a US phone number, next, then the code screen. */
  public static void requestCode(Activity activity, String usNumber) {
    ((CountryCodePicker) activity.findViewById(R.id.otpMobileCountryPicker)).setCountryForNameCode("US");
    type(activity, R.id.otpMobileEditText, usNumber);
    activity.findViewById(R.id.otpAccountNextButton).performClick();
    waitUntil("the code screen", () -> activity.findViewById(R.id.verifyOtpInputEditText) != null);
  }

  /** Starts the app and taps the landing screen's login button. */
  public static RootActivity openLogin() {
    RootActivity activity = startApp();
    activity.findViewById(R.id.landingLoginButton).performClick();
    idle();
    return activity;
  }

  /** On the login screen: a US phone number and the password, then next. */
  public static void loginWithPhone(Activity activity, String usNumber, String password) {
    ((CountryCodePicker) activity.findViewById(R.id.loginPhoneNumberCountryPicker)).setCountryForNameCode("US");
    type(activity, R.id.loginPhoneNumberEditText, usNumber);
    type(activity, R.id.loginPasswordEditText, password);
    activity.findViewById(R.id.loginNextButton).performClick();
  }

  public static void waitForMain(RootActivity activity) {
    waitUntil("the main screen", () -> activity.findViewById(R.id.mainBottomNavigationView) != null);
  }

  /** Signs Ann in, starts the app and opens the profile tab once its account page has loaded. */
  public static RootActivity openAccount() {
    signIn("+12015550123", "ann-pass-1");
    return openAccount(startApp());
  }

  /** Opens the main screen's profile tab once its account page has loaded. */
  public static RootActivity openAccount(RootActivity activity) {
    ((BottomNavigationView) activity.findViewById(R.id.mainBottomNavigationView))
        .setSelectedItemId(R.id.mainTabProfile);
    waitUntil("the account page", () -> activity.findViewById(R.id.zr__personalInfoName) != null
        && ((TextView) activity.findViewById(R.id.zr__personalInfoName)).getText().length() > 0);
    return activity;
  }

  /**
   * The app's NetworkApi as AppModule builds it around the app's SessionStore, at the base URL the
   * "zr-session" preferences hold when it is built.
   */
  public static NetworkApi networkApi() {
    AppModule module = new AppModule(app());
    SessionStore sessionStore = app().component().sessionStore();
    Moshi moshi = AppModule_ProvideMoshiFactory.provideMoshi(module);
    return AppModule_ProvideNetworkApiFactory.provideNetworkApi(module,
        AppModule_ProvideHttpClientFactory.provideHttpClient(module, app(),
            AppModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(module, sessionStore)),
        moshi, sessionStore, AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(module, app()),
        AppModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(module, app()),
        AppModule_ProvideFlutterSharedPrefsManagerFactory.provideFlutterSharedPrefsManager(module,
            AppModule_ProvideFlutterSharedPreferencesFactory.provideFlutterSharedPreferences(module, app()),
            moshi, sessionStore));
  }

  /** Location permission granted and a GPS fix at this place, with the provider on or off. */
  public static void standAt(double lat, double lng, boolean gpsOn) {
    shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(lat);
    fix.setLongitude(lng);
    fix.setTime(System.currentTimeMillis());
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
  }

  /** A push message with these data pairs, as the messaging service receives it. */
  public static RemoteMessage push(String... data) {
    RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
    for (int i = 0; i < data.length; i += 2) {
      message.addData(data[i], data[i + 1]);
    }
    return message.build();
  }

  /** The bottom sheet the fragment showed last and still shows, or null. */
  public static ZiraBottomSheetFragment sheet(Fragment host) {
    List<Fragment> shown = host.getChildFragmentManager().getFragments();
    for (int i = shown.size() - 1; i >= 0; i--) {
      Fragment f = shown.get(i);
      if (f instanceof ZiraBottomSheetFragment && !f.isRemoving() && f.getView() != null) {
        return (ZiraBottomSheetFragment) f;
      }
    }
    return null;
  }
}
