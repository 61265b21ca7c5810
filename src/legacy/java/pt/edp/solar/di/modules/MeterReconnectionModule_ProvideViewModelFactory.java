/*
 * Supplies a MeterReconnectionViewModel by adapting MeterReconnectionModule.provideViewModel to
 * Dagger's Factory interface. The module and six providers are stored once. Each get() resolves
 * the activity and five use cases, covering actions, reconnect info, Wi-Fi networks, network login
 * and modules. proxyProvideViewModel passes them to the module and rejects a null view model.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo;
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase;
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel;

public final class MeterReconnectionModule_ProvideViewModelFactory implements Factory<MeterReconnectionViewModel> {
  /**
   * Shared by every get() call; the factory never replaces it.
   */
  private final MeterReconnectionModule module;

  private final Provider<MeterReconnectionActivity> activityProvider;

  /**
   * Here the send-actions provider comes second, right after the activity. In the heat pump and
   * house characterization factories it comes last. The constructor, create, get and the proxy
   * method all keep this same order.
   */
  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetReconnectInfo> useCaseGetReconnectInfoProvider;

  private final Provider<GetWifiNetworksUseCase> useCaseGetWifiNetworksProvider;

  private final Provider<SetNetworkLoginUseCase> useCaseSetNetworkLoginProvider;

  private final Provider<UseCaseGetModules> useCaseGetModulesProvider;

  /**
   * Only assigns fields. A null provider is not detected until get() dereferences it.
   */
  public MeterReconnectionModule_ProvideViewModelFactory(MeterReconnectionModule module,
      Provider<MeterReconnectionActivity> activityProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetReconnectInfo> useCaseGetReconnectInfoProvider,
      Provider<GetWifiNetworksUseCase> useCaseGetWifiNetworksProvider,
      Provider<SetNetworkLoginUseCase> useCaseSetNetworkLoginProvider,
      Provider<UseCaseGetModules> useCaseGetModulesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseGetReconnectInfoProvider = useCaseGetReconnectInfoProvider;
    this.useCaseGetWifiNetworksProvider = useCaseGetWifiNetworksProvider;
    this.useCaseSetNetworkLoginProvider = useCaseSetNetworkLoginProvider;
    this.useCaseGetModulesProvider = useCaseGetModulesProvider;
  }

  @Override
  public MeterReconnectionViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the ones after it
    // from being queried, and no view model is built.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseSendActionsProvider.get(), useCaseGetReconnectInfoProvider.get(), useCaseGetWifiNetworksProvider.get(), useCaseSetNetworkLoginProvider.get(), useCaseGetModulesProvider.get());
  }

  public static MeterReconnectionModule_ProvideViewModelFactory create(
      MeterReconnectionModule module, Provider<MeterReconnectionActivity> activityProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetReconnectInfo> useCaseGetReconnectInfoProvider,
      Provider<GetWifiNetworksUseCase> useCaseGetWifiNetworksProvider,
      Provider<SetNetworkLoginUseCase> useCaseSetNetworkLoginProvider,
      Provider<UseCaseGetModules> useCaseGetModulesProvider) {
    return new MeterReconnectionModule_ProvideViewModelFactory(module, activityProvider, useCaseSendActionsProvider, useCaseGetReconnectInfoProvider, useCaseGetWifiNetworksProvider, useCaseSetNetworkLoginProvider, useCaseGetModulesProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies. Its parameter order must match
   * the module's provideViewModel signature.
   */
  public static MeterReconnectionViewModel proxyProvideViewModel(MeterReconnectionModule instance,
      MeterReconnectionActivity activity, UseCaseSendActions useCaseSendActions,
      UseCaseGetReconnectInfo useCaseGetReconnectInfo,
      GetWifiNetworksUseCase useCaseGetWifiNetworks,
      SetNetworkLoginUseCase useCaseSetNetworkLogin, UseCaseGetModules useCaseGetModules) {
    // Throws a NullPointerException with this message when the module returns null. Otherwise it
    // returns the module's view model as is.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseSendActions, useCaseGetReconnectInfo, useCaseGetWifiNetworks, useCaseSetNetworkLogin, useCaseGetModules), "Cannot return null from a non-@Nullable @Provides method");
  }
}
