/*
 * Supplies an AppLifecycle by calling provideAppLifecycle on the held AppModule and rejecting a
 * null result. The class keeps only the module, so each get() asks the module again.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.foundation.AppLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppLifecycleFactory implements Factory<AppLifecycle> {
  private final AppModule module;

  public AppModule_ProvideAppLifecycleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppLifecycle get() {
    return provideAppLifecycle(module);
  }

  public static AppModule_ProvideAppLifecycleFactory create(AppModule module) {
    return new AppModule_ProvideAppLifecycleFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, so neither get() nor
   * a direct caller ever receives null.
   */
  public static AppLifecycle provideAppLifecycle(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
