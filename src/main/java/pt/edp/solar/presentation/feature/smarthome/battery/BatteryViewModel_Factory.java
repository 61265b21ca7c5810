/*
 * Builds BatteryViewModel instances for Dagger from three providers: the UseCaseSetDynamicEms use
 * case, the NewUseCaseSendActions use case and the house manager. Each get() reads every provider
 * once and passes the values to newInstance, which calls the constructor directly. create is a
 * static wrapper around the public constructor.
 */
package pt.edp.solar.presentation.feature.smarthome.battery;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;

public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider;

  /**
   * The field is named useCaseSendActionsProvider but holds a NewUseCaseSendActions provider.
   * Callers of create and the constructor pass it second.
   */
  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public BatteryViewModel_Factory(Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseSetDynamicEmsProvider = useCaseSetDynamicEmsProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public BatteryViewModel get() {
    // Values go in constructor order: UseCaseSetDynamicEms, then NewUseCaseSendActions, then
    // HouseManager.
    return newInstance(useCaseSetDynamicEmsProvider.get(), useCaseSendActionsProvider.get(), houseManagerProvider.get());
  }

  public static BatteryViewModel_Factory create(
      Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new BatteryViewModel_Factory(useCaseSetDynamicEmsProvider, useCaseSendActionsProvider, houseManagerProvider);
  }

  public static BatteryViewModel newInstance(UseCaseSetDynamicEms useCaseSetDynamicEms,
      NewUseCaseSendActions useCaseSendActions, HouseManager houseManager) {
    return new BatteryViewModel(useCaseSetDynamicEms, useCaseSendActions, houseManager);
  }
}
