/*
 * Yields a NetworkConnectivity built by the module from the Application, which is fetched from
 * applicationProvider inside get(). The static provideNetworkConnectivity holds the module call
 * and the null check, so get() and direct callers take the same path.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.foundation.NetworkConnectivity;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideNetworkConnectivityFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkConnectivity get() {
    // The Application is resolved fresh from its provider on each call and is not captured at
    // construction.
    return provideNetworkConnectivity(module, applicationProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideNetworkConnectivityFactory(module, applicationProvider);
  }

  public static NetworkConnectivity provideNetworkConnectivity(AppModule instance,
      Application application) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideNetworkConnectivity(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
