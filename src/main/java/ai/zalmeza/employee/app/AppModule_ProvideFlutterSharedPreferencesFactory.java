/*
 * Builds the Flutter SharedPreferences by taking the Application from its provider and passing it
 * to the module. The Application is fetched from applicationProvider again on every get(), so that
 * provider's scoping decides whether the same Application comes back. No result is cached in this
 * class.
 */
package ai.zalmeza.employee.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFlutterSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Resolved lazily inside get() rather than in the constructor, so building the factory never
   * asks for an Application.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFlutterSharedPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFlutterSharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideFlutterSharedPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFlutterSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideFlutterSharedPreferences(AppModule instance,
      Application application) {
    // Any null returned by the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFlutterSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
