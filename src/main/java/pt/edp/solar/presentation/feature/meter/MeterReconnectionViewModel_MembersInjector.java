/*
 * Sets the two field dependencies of MeterReconnectionViewModel, networkConnection and dialUtil,
 * which its constructor does not take. injectMembers resolves both providers and writes them
 * through the static helpers. The view model factory calls those same static helpers directly, so
 * both paths write the same fields.
 */
package pt.edp.solar.presentation.feature.meter;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.utils.DialContact;
import pt.edp.solar.presentation.utils.NetworkConnection;

public final class MeterReconnectionViewModel_MembersInjector implements MembersInjector<MeterReconnectionViewModel> {
  private final Provider<NetworkConnection> networkConnectionProvider;

  private final Provider<DialContact> dialUtilProvider;

  public MeterReconnectionViewModel_MembersInjector(
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<DialContact> dialUtilProvider) {
    this.networkConnectionProvider = networkConnectionProvider;
    this.dialUtilProvider = dialUtilProvider;
  }

  public static MembersInjector<MeterReconnectionViewModel> create(
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<DialContact> dialUtilProvider) {
    return new MeterReconnectionViewModel_MembersInjector(networkConnectionProvider, dialUtilProvider);
  }

  @Override
  public void injectMembers(MeterReconnectionViewModel instance) {
    // The network connection is written before the dial helper. The writes are independent, and
    // each provider is resolved once per call.
    injectNetworkConnection(instance, networkConnectionProvider.get());
    injectDialUtil(instance, dialUtilProvider.get());
  }

  public static void injectNetworkConnection(MeterReconnectionViewModel instance,
      NetworkConnection networkConnection) {
    // The value the provider returns is stored as is, with no null check, and it replaces any
    // earlier value in that field.
    instance.networkConnection = networkConnection;
  }

  public static void injectDialUtil(MeterReconnectionViewModel instance, DialContact dialUtil) {
    instance.dialUtil = dialUtil;
  }
}
