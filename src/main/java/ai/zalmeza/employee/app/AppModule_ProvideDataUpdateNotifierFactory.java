/*
 * Supplies a DataUpdateNotifier by asking the held AppModule for one on each get() call. The
 * static provideDataUpdateNotifier does the actual work, and a caller that already has a module
 * can call it directly.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.foundation.DataUpdateNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDataUpdateNotifierFactory implements Factory<DataUpdateNotifier> {
  private final AppModule module;

  public AppModule_ProvideDataUpdateNotifierFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataUpdateNotifier get() {
    return provideDataUpdateNotifier(module);
  }

  public static AppModule_ProvideDataUpdateNotifierFactory create(AppModule module) {
    return new AppModule_ProvideDataUpdateNotifierFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching whoever asked
   * for the notifier.
   */
  public static DataUpdateNotifier provideDataUpdateNotifier(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDataUpdateNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
