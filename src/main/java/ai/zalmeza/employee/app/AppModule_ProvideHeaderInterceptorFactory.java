/*
 * Produces a HeaderInterceptor by giving the module a SessionStore fetched from
 * sessionStoreProvider when get() is called. The static provideHeaderInterceptor holds the module
 * call and the null check. create() only wraps the constructor.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final AppModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public AppModule_ProvideHeaderInterceptorFactory(AppModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The SessionStore is looked up on each call and is not captured when the factory is built.
    return provideHeaderInterceptor(module, sessionStoreProvider.get());
  }

  public static AppModule_ProvideHeaderInterceptorFactory create(AppModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new AppModule_ProvideHeaderInterceptorFactory(module, sessionStoreProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(AppModule instance,
      SessionStore sessionStore) {
    // A null from the module raises NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
