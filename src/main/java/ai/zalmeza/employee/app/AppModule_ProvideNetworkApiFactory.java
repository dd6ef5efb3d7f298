/*
 * Builds the NetworkApi from six inputs: an OkHttpClient, Moshi, a SessionStore, a
 * SharedPreferences, a NetworkConnectivity and a FlutterSharedPreferencesManager. get() resolves
 * all six providers in that order and passes them to the static provideNetworkApi, which calls the
 * module and rejects a null result. No value is kept between calls, so each get() resolves every
 * provider again and asks the module again.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.NetworkConnectivity;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.NetworkApi;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider;

  public AppModule_ProvideNetworkApiFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.flutterSharedPreferencesManagerProvider = flutterSharedPreferencesManagerProvider;
  }

  @Override
  public NetworkApi get() {
    // The six providers are resolved left to right in the listed order. An exception from any of
    // them stops the call before the module runs, and the values already resolved are dropped.
    return provideNetworkApi(module, okHttpClientProvider.get(), moshiProvider.get(), sessionStoreProvider.get(), sharedPreferencesProvider.get(), networkConnectivityProvider.get(), flutterSharedPreferencesManagerProvider.get());
  }

  public static AppModule_ProvideNetworkApiFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<FlutterSharedPreferencesManager> flutterSharedPreferencesManagerProvider) {
    return new AppModule_ProvideNetworkApiFactory(module, okHttpClientProvider, moshiProvider, sessionStoreProvider, sharedPreferencesProvider, networkConnectivityProvider, flutterSharedPreferencesManagerProvider);
  }

  /**
   * Lets a caller that already holds all six values build the NetworkApi without going through any
   * provider. The parameter order matches the module method's.
   */
  public static NetworkApi provideNetworkApi(AppModule instance, OkHttpClient okHttpClient,
      Moshi moshi, SessionStore sessionStore, SharedPreferences sharedPreferences,
      NetworkConnectivity networkConnectivity,
      FlutterSharedPreferencesManager flutterSharedPreferencesManager) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideNetworkApi(okHttpClient, moshi, sessionStore, sharedPreferences, networkConnectivity, flutterSharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
