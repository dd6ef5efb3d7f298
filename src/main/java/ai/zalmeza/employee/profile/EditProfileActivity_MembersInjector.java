/*
 * Assigns the activity's two injected fields from Dagger providers. create wraps the providers;
 * injectMembers takes one instance from each, network API first, and writes it straight into the
 * field through the static inject methods. Each injectMembers call asks the providers again, so
 * the providers' scoping decides whether an activity gets a shared instance or a new one.
 */
package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the two fields of EditProfileActivity. It is not a BaseActivity, so no base members are
 * set.
 */
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  public EditProfileActivity_MembersInjector(Provider<NetworkApi> networkApiProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider) {
    this.networkApiProvider = networkApiProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
  }

  public static MembersInjector<EditProfileActivity> create(Provider<NetworkApi> networkApiProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider) {
    return new EditProfileActivity_MembersInjector(networkApiProvider, dataUpdateNotifierProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
  }

  /**
   * Static, so a component can set this one field without building an injector.
   */
  public static void injectNetworkApi(EditProfileActivity instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectDataUpdateNotifier(EditProfileActivity instance,
      DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }
}
