/*
 * Provides a SessionStore by passing SharedPreferences to the module's provideSessionManager. The
 * preferences are taken from sharedPreferencesProvider during get(). The factory and method names
 * say session manager, while the type handed out is SessionStore.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.foundation.SessionStore;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionStore> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionStore get() {
    // The preferences are resolved from the provider on each call, so building the factory does
    // not require them.
    return provideSessionManager(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, sharedPreferencesProvider);
  }

  public static SessionStore provideSessionManager(AppModule instance,
      SharedPreferences sharedPreferences) {
    // A null SessionStore from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideSessionManager(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
