/*
 * Builds a PushTokenManager from a NetworkApi and a SharedPreferences, both resolved from
 * providers when get() runs, through the module method pushTokenManager. Asking for one therefore
 * always triggers a NetworkApi lookup first. The static helper keeps the module's method name
 * without a provide prefix.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.network.NetworkApi;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PushTokenManagerFactory implements Factory<PushTokenManager> {
  private final AppModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_PushTokenManagerFactory(AppModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushTokenManager get() {
    // The NetworkApi is resolved before the preferences. If networkApiProvider throws, the
    // preferences provider is never asked and the module is not called.
    return pushTokenManager(module, networkApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_PushTokenManagerFactory create(AppModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_PushTokenManagerFactory(module, networkApiProvider, sharedPreferencesProvider);
  }

  /**
   * Lets a caller that already holds both values build the manager directly, without providers.
   */
  public static PushTokenManager pushTokenManager(AppModule instance, NetworkApi networkApi,
      SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.pushTokenManager(networkApi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
