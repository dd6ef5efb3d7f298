/*
 * Fills the two @Inject fields of TimeOffActivity from Dagger providers. injectMembers asks each
 * provider for a value and hands it to the matching static setter, which writes the
 * package-private field directly.
 */
package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.network.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffActivity_MembersInjector implements MembersInjector<TimeOffActivity> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

  /**
   * Keeps the providers rather than instances, so each injectMembers call asks them anew.
   */
  public TimeOffActivity_MembersInjector(Provider<NetworkApi> networkApiProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider) {
    this.networkApiProvider = networkApiProvider;
    this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
  }

  public static MembersInjector<TimeOffActivity> create(Provider<NetworkApi> networkApiProvider,
      Provider<DataUpdateNotifier> dataUpdateNotifierProvider) {
    return new TimeOffActivity_MembersInjector(networkApiProvider, dataUpdateNotifierProvider);
  }

  @Override
  public void injectMembers(TimeOffActivity instance) {
    // The two fields are independent, so the order of these calls has no effect.
    injectNetworkApi(instance, networkApiProvider.get());
    injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
  }

  public static void injectNetworkApi(TimeOffActivity instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectDataUpdateNotifier(TimeOffActivity instance,
      DataUpdateNotifier dataUpdateNotifier) {
    instance.dataUpdateNotifier = dataUpdateNotifier;
  }
}
