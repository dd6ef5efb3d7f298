/*
 * Supplies the bindings AppComponent uses, many of them built from the Application passed to the
 * constructor. Most providers are Singleton, so the app shares one SessionStore, one Moshi, one
 * OkHttpClient and one NetworkApi. The network pieces chain together: SessionStore feeds
 * HeaderInterceptor, which feeds OkHttpClient. OkHttpClient and Moshi then feed Retrofit, whose
 * NetworkApi is wrapped in a NetworkClient and handed out as NetworkApi. There are two
 * SharedPreferences bindings, told apart only by the FlutterSharedPreferences name.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.AppLifecycle;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.NetworkConnectivity;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.foundation.UserStream;
import ai.zalmeza.employee.network.EarningsResponse;
import ai.zalmeza.employee.network.HeaderInterceptor;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.network.NetworkClient;
import ai.zalmeza.employee.network.ShiftDetail;
import ai.zalmeza.employee.network.TimePreferences;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ashokvarma.gander.Gander;
import com.ashokvarma.gander.GanderInterceptor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public class AppModule {
  /**
   * Set once in the constructor and used as the source for every binding that needs the
   * Application.
   */
  Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  Application provideApplication() {
    return application;
  }

  @Singleton
  @Provides
  DataUpdateNotifier provideDataUpdateNotifier() {
    return new DataUpdateNotifier();
  }

  @Singleton
  @Provides
  SharedPreferences provideSharedPreferences(Application application) {
    // This unqualified binding backs SessionStore, AdminManager and PushTokenManager, and also
    // holds the base URL override read by provideNetworkApi.
    return application.getSharedPreferences("zr-session", Context.MODE_PRIVATE);
  }

  @Singleton
  @Named("FlutterSharedPreferences")
  @Provides
  SharedPreferences provideFlutterSharedPreferences(Application application) {
    // Consumers must ask for this with the same Named qualifier, or they receive the session file
    // from the unqualified binding instead.
    return application.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
  }

  @Singleton
  @Provides
  FlutterSharedPreferencesManager provideFlutterSharedPrefsManager(@Named("FlutterSharedPreferences") SharedPreferences flutterSharedPreferences, Moshi moshi, SessionStore sessionStore) {
    return new FlutterSharedPreferencesManager(flutterSharedPreferences, moshi, sessionStore);
  }

  @Singleton
  @Provides
  NetworkConnectivity provideNetworkConnectivity(Application application) {
    return new NetworkConnectivity(application);
  }

  @Singleton
  @Provides
  SessionStore provideSessionManager(SharedPreferences sharedPreferences) {
    return new SessionStore(sharedPreferences);
  }

  @Singleton
  @Provides
  ValueCoderSessionManagement provideValueCoderSessionManagement(Application application) {
    return new ValueCoderSessionManagement(application);
  }

  @Singleton
  @Provides
  HeaderInterceptor provideHeaderInterceptor(SessionStore sessionStore) {
    return new HeaderInterceptor(sessionStore);
  }

  @Singleton
  @Provides
  ZiraAnalytics provideZiraAnalytics(Application application) {
    return new ZiraAnalytics(application);
  }

  @Singleton
  @Provides
  OkHttpClient provideHttpClient(Application application, HeaderInterceptor headerInterceptor) {
    // The header interceptor is added as a network interceptor, so OkHttp runs it on each network
    // request, redirects included. The inspector below is an application interceptor and runs once
    // per call. Connect, read and write timeouts are each 60 seconds.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .addNetworkInterceptor(headerInterceptor)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS);
    // The network inspector records requests only when ZiraApplication attached its storage (admin
    // mode), as GanderInterceptor uses the storage without a null check.
    if (Gander.getGanderStorage() != null) {
      builder.addInterceptor(new GanderInterceptor(application).showNotification(true));
    }
    return builder.build();
  }

  @Singleton
  @Provides
  Moshi provideMoshi() {
    // Moshi checks its adapters in the order they are added. The three custom adapters therefore
    // take precedence for their types, and the reflective Kotlin factory acts as the fallback for
    // everything else.
    return new Moshi.Builder()
        .add(new EarningsResponse.Data.DataPointAdapter())
        .add(new ShiftDetail.ShiftBreakAdapter())
        .add(new TimePreferences.DaySlotAdapter())
        .add(new KotlinJsonAdapterFactory())
        .build();
  }

  @Singleton
  @Provides
  NetworkApi provideNetworkApi(OkHttpClient okHttpClient, Moshi moshi, SessionStore sessionStore, SharedPreferences sharedPreferences, NetworkConnectivity networkConnectivity, FlutterSharedPreferencesManager flutterSharedPreferencesManager) {
    // The base URL is read only when this singleton is first built. Changing BaseUrlClientOverride
    // afterwards has no effect on the client already in use.
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(sharedPreferences.getString("BaseUrlClientOverride", "https://api.workforce.example"))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build();

    // The raw Retrofit proxy is not handed out directly. Every consumer of NetworkApi receives the
    // NetworkClient wrapper, which is constructed with the session, connectivity and flutter
    // preference helpers.
    NetworkApi networkApi = retrofit.create(NetworkApi.class);
    return new NetworkClient(networkApi, sessionStore, networkConnectivity, flutterSharedPreferencesManager);
  }

  @Singleton
  @Provides
  AppLifecycle provideAppLifecycle() {
    return new AppLifecycle();
  }

  @Singleton
  @Provides
  PushNotificationManager providePushNotificationManager() {
    return new PushNotificationManager();
  }

  @Singleton
  @Provides
  FirebaseRemoteConfig provideRemoteConfig() {
    // Uses Firebase's default instance. The settings call returns a task that is not awaited here,
    // so the fetch interval takes effect asynchronously.
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    // Fetch Remote Config values at most once an hour.
    remoteConfig.setConfigSettingsAsync(
        new FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build());

    return remoteConfig;
  }

  @Singleton
  @Provides
  AdminManager provideAdminManager(FirebaseRemoteConfig remoteConfig, SharedPreferences sharedPreferences) {
    return new AdminManager(remoteConfig, sharedPreferences);
  }

  @Singleton
  @Provides
  PhoneNumberUtil phoneNumberUtil(Application application) {
    return PhoneNumberUtil.createInstance(application);
  }

  @Singleton
  @Provides
  PushTokenManager pushTokenManager(NetworkApi networkApi, SharedPreferences sharedPreferences) {
    // Receives the NetworkClient wrapper through the NetworkApi binding, along with the session
    // SharedPreferences.
    return new PushTokenManager(networkApi, sharedPreferences);
  }

  @Singleton
  @Provides
  UserStream userStream(NetworkApi networkApi) {
    // Also built on the wrapped NetworkApi rather than on the raw Retrofit proxy.
    return new UserStream(networkApi);
  }
}
