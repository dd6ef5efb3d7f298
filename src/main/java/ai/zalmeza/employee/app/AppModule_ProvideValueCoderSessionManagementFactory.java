/*
 * Creates a ValueCoderSessionManagement from the Application by way of the module. The Application
 * is drawn from applicationProvider each time get() runs, and the module's result is checked for
 * null before it is returned. No result is stored between calls.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideValueCoderSessionManagementFactory implements Factory<ValueCoderSessionManagement> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideValueCoderSessionManagementFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValueCoderSessionManagement get() {
    // The Application is fetched from its provider at call time, and the result goes straight to
    // the static helper.
    return provideValueCoderSessionManagement(module, applicationProvider.get());
  }

  public static AppModule_ProvideValueCoderSessionManagementFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideValueCoderSessionManagementFactory(module, applicationProvider);
  }

  public static ValueCoderSessionManagement provideValueCoderSessionManagement(AppModule instance,
      Application application) {
    // Callers that already hold an Application can use this directly. A null from the module still
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideValueCoderSessionManagement(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
