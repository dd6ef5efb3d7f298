/*
 * Dagger members injector for CustomFieldEditorFragment. Each injectMembers call asks the held
 * Provider for a NetworkApi and stores it in the fragment's networkApi field. The static
 * injectNetworkApi sets that field directly, so the field must be visible from this package.
 */
package ai.zalmeza.employee.shift;

import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFieldEditorFragment_MembersInjector implements MembersInjector<CustomFieldEditorFragment> {
  private final Provider<NetworkApi> networkApiProvider;

  public CustomFieldEditorFragment_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<CustomFieldEditorFragment> create(
      Provider<NetworkApi> networkApiProvider) {
    return new CustomFieldEditorFragment_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(CustomFieldEditorFragment instance) {
    // The Provider is queried on every call, so whether two fragments share one NetworkApi depends
    // on how it is bound.
    injectNetworkApi(instance, networkApiProvider.get());
  }

  public static void injectNetworkApi(CustomFieldEditorFragment instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
