/*
 * Assembles a FlutterSharedPreferencesManager from three inputs: a SharedPreferences, a Moshi
 * instance and a SessionStore, each taken from its own provider at the moment get() runs. get()
 * resolves the providers and hands the values to the static provideFlutterSharedPrefsManager,
 * which calls the module and rejects null. Nothing is stored between calls, so each get() goes
 * back to the module.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.SessionStore;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFlutterSharedPrefsManagerFactory implements Factory<FlutterSharedPreferencesManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> flutterSharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public AppModule_ProvideFlutterSharedPrefsManagerFactory(AppModule module,
      Provider<SharedPreferences> flutterSharedPreferencesProvider,
      Provider<Moshi> moshiProvider, Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.flutterSharedPreferencesProvider = flutterSharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public FlutterSharedPreferencesManager get() {
    // Java evaluates these arguments left to right (preferences, then Moshi, then session store),
    // so if an earlier provider throws, the later ones are never asked and the module is never
    // called.
    return provideFlutterSharedPrefsManager(module, flutterSharedPreferencesProvider.get(), moshiProvider.get(), sessionStoreProvider.get());
  }

  public static AppModule_ProvideFlutterSharedPrefsManagerFactory create(AppModule module,
      Provider<SharedPreferences> flutterSharedPreferencesProvider,
      Provider<Moshi> moshiProvider, Provider<SessionStore> sessionStoreProvider) {
    return new AppModule_ProvideFlutterSharedPrefsManagerFactory(module, flutterSharedPreferencesProvider, moshiProvider, sessionStoreProvider);
  }

  /**
   * Lets a caller that already holds all three values skip the providers. The arguments must
   * follow the module method's parameter order.
   */
  public static FlutterSharedPreferencesManager provideFlutterSharedPrefsManager(AppModule instance,
      SharedPreferences flutterSharedPreferences, Moshi moshi, SessionStore sessionStore) {
    return Preconditions.checkNotNull(instance.provideFlutterSharedPrefsManager(flutterSharedPreferences, moshi, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
