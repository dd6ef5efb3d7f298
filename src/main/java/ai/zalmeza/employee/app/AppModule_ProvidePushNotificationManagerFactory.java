/*
 * Hands out a PushNotificationManager by calling the module's no-argument provider method.
 * PushNotificationManager is used without an import, so it lives in this same package.
 */
package ai.zalmeza.employee.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final AppModule module;

  public AppModule_ProvidePushNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationManager get() {
    return providePushNotificationManager(module);
  }

  public static AppModule_ProvidePushNotificationManagerFactory create(AppModule module) {
    return new AppModule_ProvidePushNotificationManagerFactory(module);
  }

  /**
   * Rejects null from the module with NullPointerException. Each call asks the module again
   * because nothing is cached.
   */
  public static PushNotificationManager providePushNotificationManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePushNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
