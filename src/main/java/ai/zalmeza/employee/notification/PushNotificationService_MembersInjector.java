/*
 * Fills the four @Inject fields of PushNotificationService from providers handed in at
 * construction. injectMembers calls get() on each provider once per injection and writes each
 * result straight into the service's package-visible fields. It does so through static per-field
 * setters, which can also be called one at a time.
 */
package ai.zalmeza.employee.notification;

import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.foundation.SessionStore;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each Provider is kept as given, and no value is fetched until injectMembers runs.
 */
public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<Application> applicationProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  /**
   * The parameter order must match create, which forwards its arguments to this constructor by
   * position.
   */
  public PushNotificationService_MembersInjector(Provider<Application> applicationProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<Application> applicationProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    // Static factory that only forwards the four providers to the constructor in the same order.
    return new PushNotificationService_MembersInjector(applicationProvider, pushNotificationManagerProvider, sessionStoreProvider, pushTokenManagerProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // Each provider is asked for a value exactly once per call, and the fields are written in
    // declaration order.
    injectApplication(instance, applicationProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectPushTokenManager(instance, pushTokenManagerProvider.get());
  }

  public static void injectApplication(PushNotificationService instance, Application application) {
    // Assigns the field directly from another class, so the service's injected fields must not be
    // private.
    instance.application = application;
  }

  public static void injectPushNotificationManager(PushNotificationService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSessionStore(PushNotificationService instance,
      SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectPushTokenManager(PushNotificationService instance,
      PushTokenManager pushTokenManager) {
    instance.pushTokenManager = pushTokenManager;
  }
}
