/*
 * Sets a ChatChannelsFragment's sessionStore and userStream fields from two Dagger providers,
 * taken in the constructor or the create factory. injectMembers calls get() on each provider and
 * hands the result to the matching static method, which writes the package-private field directly.
 */
package ai.zalmeza.employee.communication;

import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.foundation.UserStream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatChannelsFragment_MembersInjector implements MembersInjector<ChatChannelsFragment> {
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<UserStream> userStreamProvider;

  public ChatChannelsFragment_MembersInjector(Provider<SessionStore> sessionStoreProvider,
      Provider<UserStream> userStreamProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.userStreamProvider = userStreamProvider;
  }

  public static MembersInjector<ChatChannelsFragment> create(
      Provider<SessionStore> sessionStoreProvider, Provider<UserStream> userStreamProvider) {
    return new ChatChannelsFragment_MembersInjector(sessionStoreProvider, userStreamProvider);
  }

  @Override
  public void injectMembers(ChatChannelsFragment instance) {
    // sessionStore is set before userStream, and each provider is asked for a value on every call.
    injectSessionStore(instance, sessionStoreProvider.get());
    injectUserStream(instance, userStreamProvider.get());
  }

  public static void injectSessionStore(ChatChannelsFragment instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectUserStream(ChatChannelsFragment instance, UserStream userStream) {
    instance.userStream = userStream;
  }
}
