/*
 * Builds MeterReconnectionViewModel in two stages. newInstance passes seven resolved dependencies
 * to the constructor. get then sets networkConnection and dialUtil as fields through the static
 * helpers of MeterReconnectionViewModel_MembersInjector, and only after that returns the object.
 * create just stores all nine providers. A caller that uses newInstance directly receives an
 * object whose two field dependencies have not been set by this factory.
 */
package pt.edp.solar.presentation.feature.meter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo;
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase;
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator;
import pt.edp.solar.presentation.utils.DialContact;
import pt.edp.solar.presentation.utils.NetworkConnection;

public final class MeterReconnectionViewModel_Factory implements Factory<MeterReconnectionViewModel> {
  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetReconnectInfo> useCaseGetReconnectInfoProvider;

  private final Provider<GetWifiNetworksUseCase> useCaseGetWifiNetworksProvider;

  private final Provider<SetNetworkLoginUseCase> useCaseSetNetworkLoginProvider;

  private final Provider<UseCaseGetModules> useCaseGetModulesProvider;

  /**
   * The navigator is a constructor argument, like the five use cases and the house manager.
   */
  private final Provider<ReconnectionNavigator> viewModelNavigatorProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * This provider and the dial helper provider are not constructor arguments. get uses them only
   * after the instance exists, to fill fields.
   */
  private final Provider<NetworkConnection> networkConnectionProvider;

  private final Provider<DialContact> dialUtilProvider;

  /**
   * The nine providers are kept unresolved, so each get call asks every one of them again.
   */
  public MeterReconnectionViewModel_Factory(
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetReconnectInfo> useCaseGetReconnectInfoProvider,
      Provider<GetWifiNetworksUseCase> useCaseGetWifiNetworksProvider,
      Provider<SetNetworkLoginUseCase> useCaseSetNetworkLoginProvider,
      Provider<UseCaseGetModules> useCaseGetModulesProvider,
      Provider<ReconnectionNavigator> viewModelNavigatorProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<DialContact> dialUtilProvider) {
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseGetReconnectInfoProvider = useCaseGetReconnectInfoProvider;
    this.useCaseGetWifiNetworksProvider = useCaseGetWifiNetworksProvider;
    this.useCaseSetNetworkLoginProvider = useCaseSetNetworkLoginProvider;
    this.useCaseGetModulesProvider = useCaseGetModulesProvider;
    this.viewModelNavigatorProvider = viewModelNavigatorProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.networkConnectionProvider = networkConnectionProvider;
    this.dialUtilProvider = dialUtilProvider;
  }

  @Override
  public MeterReconnectionViewModel get() {
    // The seven constructor providers are resolved in parameter order: send actions, reconnect
    // info, Wi-Fi networks, network login, modules, navigator, house manager. All seven types
    // differ, so a reordering mistake fails to compile.
    MeterReconnectionViewModel instance = newInstance(useCaseSendActionsProvider.get(), useCaseGetReconnectInfoProvider.get(), useCaseGetWifiNetworksProvider.get(), useCaseSetNetworkLoginProvider.get(), useCaseGetModulesProvider.get(), viewModelNavigatorProvider.get(), houseManagerProvider.get());
    // Field injection runs after the constructor returns. Any code in the constructor therefore
    // runs before networkConnection is set by this factory.
    MeterReconnectionViewModel_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
    // dialUtil is set last, so the view model is fully populated only at the return that follows.
    MeterReconnectionViewModel_MembersInjector.injectDialUtil(instance, dialUtilProvider.get());
    return instance;
  }

  /**
   * create resolves nothing. It returns a new factory over the given providers.
   */
  public static MeterReconnectionViewModel_Factory create(
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetReconnectInfo> useCaseGetReconnectInfoProvider,
      Provider<GetWifiNetworksUseCase> useCaseGetWifiNetworksProvider,
      Provider<SetNetworkLoginUseCase> useCaseSetNetworkLoginProvider,
      Provider<UseCaseGetModules> useCaseGetModulesProvider,
      Provider<ReconnectionNavigator> viewModelNavigatorProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<DialContact> dialUtilProvider) {
    return new MeterReconnectionViewModel_Factory(useCaseSendActionsProvider, useCaseGetReconnectInfoProvider, useCaseGetWifiNetworksProvider, useCaseSetNetworkLoginProvider, useCaseGetModulesProvider, viewModelNavigatorProvider, houseManagerProvider, networkConnectionProvider, dialUtilProvider);
  }

  /**
   * Only the constructor dependencies are handled here. networkConnection and dialUtil are left
   * for the caller to inject.
   */
  public static MeterReconnectionViewModel newInstance(UseCaseSendActions useCaseSendActions,
      UseCaseGetReconnectInfo useCaseGetReconnectInfo, GetWifiNetworksUseCase useCaseGetWifiNetworks,
      SetNetworkLoginUseCase useCaseSetNetworkLogin, UseCaseGetModules useCaseGetModules,
      ReconnectionNavigator viewModelNavigator, HouseManager houseManager) {
    return new MeterReconnectionViewModel(useCaseSendActions, useCaseGetReconnectInfo, useCaseGetWifiNetworks, useCaseSetNetworkLogin, useCaseGetModules, viewModelNavigator, houseManager);
  }
}
