/*
 * Produces the ZiraAnalytics instance by passing the Application, fetched from applicationProvider
 * during get(), to the module's provideZiraAnalytics. The static helper carries the module call
 * and the null check.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.analytics.ZiraAnalytics;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideZiraAnalyticsFactory implements Factory<ZiraAnalytics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideZiraAnalyticsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZiraAnalytics get() {
    // Each call resolves the Application again and asks the module again. This class caches
    // nothing.
    return provideZiraAnalytics(module, applicationProvider.get());
  }

  public static AppModule_ProvideZiraAnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideZiraAnalyticsFactory(module, applicationProvider);
  }

  public static ZiraAnalytics provideZiraAnalytics(AppModule instance, Application application) {
    // A null analytics object from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideZiraAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
