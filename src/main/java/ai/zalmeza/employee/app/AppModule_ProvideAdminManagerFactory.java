/*
 * Adapts AppModule.provideAdminManager to Dagger's Factory interface. It holds the module together
 * with providers for Remote Config and SharedPreferences. Each get() resolves both dependencies
 * and calls the module again, because this class caches nothing itself.
 */
package ai.zalmeza.employee.app;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAdminManagerFactory implements Factory<AdminManager> {
  private final AppModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideAdminManagerFactory(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdminManager get() {
    // Both providers are resolved on every call, Remote Config first and then SharedPreferences,
    // before the module method runs.
    return provideAdminManager(module, remoteConfigProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideAdminManagerFactory create(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Arguments are positional and match the constructor's order.
    return new AppModule_ProvideAdminManagerFactory(module, remoteConfigProvider, sharedPreferencesProvider);
  }

  public static AdminManager provideAdminManager(AppModule module, FirebaseRemoteConfig remoteConfig,
      SharedPreferences sharedPreferences) {
    // Shared by get() and any direct caller. If the module method returns null, this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideAdminManager(remoteConfig, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
