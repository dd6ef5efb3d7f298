/*
 * Supplies a UserStream built by the module's userStream method from a NetworkApi, which is
 * fetched from networkApiProvider on every get(). Nothing is cached here, so each call resolves
 * the NetworkApi again and asks the module again.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.foundation.UserStream;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UserStreamFactory implements Factory<UserStream> {
  private final AppModule module;

  private final Provider<NetworkApi> networkApiProvider;

  public AppModule_UserStreamFactory(AppModule module, Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public UserStream get() {
    // The NetworkApi is resolved at call time, so its construction is deferred until a UserStream
    // is actually requested.
    return userStream(module, networkApiProvider.get());
  }

  public static AppModule_UserStreamFactory create(AppModule module,
      Provider<NetworkApi> networkApiProvider) {
    return new AppModule_UserStreamFactory(module, networkApiProvider);
  }

  public static UserStream userStream(AppModule instance, NetworkApi networkApi) {
    // Rejects a null UserStream from the module with NullPointerException.
    return Preconditions.checkNotNull(instance.userStream(networkApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
