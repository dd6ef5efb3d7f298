/*
 * Creates the OkHttpClient by passing the module an Application and a HeaderInterceptor, each
 * drawn from its provider when get() is called. The static provideHttpClient performs the module
 * call and the null check. Nothing is cached in this class, so every get() goes through both
 * providers and the module again.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.network.HeaderInterceptor;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public AppModule_ProvideHttpClientFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Application is fetched first, then the interceptor. If either provider throws, the
    // module is never called.
    return provideHttpClient(module, applicationProvider.get(), headerInterceptorProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new AppModule_ProvideHttpClientFactory(module, applicationProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(AppModule instance, Application application,
      HeaderInterceptor headerInterceptor) {
    // A null client from the module is rejected with NullPointerException rather than handed to
    // callers.
    return Preconditions.checkNotNull(instance.provideHttpClient(application, headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
