/*
 * Adapts AppModule.phoneNumberUtil to Dagger's Factory interface. Each get() asks the application
 * provider for a value and calls the module method again, because this class keeps no cached
 * instance.
 */
package ai.zalmeza.employee.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_PhoneNumberUtilFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // Resolves the Application lazily, at the moment get() is called, rather than when the factory
    // is built.
    return phoneNumberUtil(module, applicationProvider.get());
  }

  public static AppModule_PhoneNumberUtilFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_PhoneNumberUtilFactory(module, applicationProvider);
  }

  public static PhoneNumberUtil phoneNumberUtil(AppModule module, Application application) {
    // A null from the module method throws NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(module.phoneNumberUtil(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
