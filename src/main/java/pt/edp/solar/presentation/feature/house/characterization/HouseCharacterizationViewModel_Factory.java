/*
 * Builds HouseCharacterizationViewModel from use cases that read and save house characterization,
 * a use case for sending actions, and HouseManager. The constructor only keeps the four providers.
 * get() resolves them in declaration order and forwards the values to newInstance. This factory
 * takes UseCaseSendActions, whereas the production view model factory takes NewUseCaseSendActions.
 */
package pt.edp.solar.presentation.feature.house.characterization;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;

public final class HouseCharacterizationViewModel_Factory implements Factory<HouseCharacterizationViewModel> {
  private final Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider;

  private final Provider<UseCaseSaveHouseCharacterization> useCaseSaveHouseCharacterizationProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public HouseCharacterizationViewModel_Factory(
      Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider,
      Provider<UseCaseSaveHouseCharacterization> useCaseSaveHouseCharacterizationProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetHouseCharacterizationProvider = useCaseGetHouseCharacterizationProvider;
    this.useCaseSaveHouseCharacterizationProvider = useCaseSaveHouseCharacterizationProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  /**
   * Each call resolves all four providers once and returns a new view model. A provider that
   * throws stops construction before the view model exists.
   */
  @Override
  public HouseCharacterizationViewModel get() {
    return newInstance(useCaseGetHouseCharacterizationProvider.get(), useCaseSaveHouseCharacterizationProvider.get(), useCaseSendActionsProvider.get(), houseManagerProvider.get());
  }

  /**
   * Returns a new factory around the given providers. It does nothing beyond what the constructor
   * does.
   */
  public static HouseCharacterizationViewModel_Factory create(
      Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider,
      Provider<UseCaseSaveHouseCharacterization> useCaseSaveHouseCharacterizationProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new HouseCharacterizationViewModel_Factory(useCaseGetHouseCharacterizationProvider, useCaseSaveHouseCharacterizationProvider, useCaseSendActionsProvider, houseManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The get and save use cases are
   * different types, so a mix-up is caught at compile time.
   */
  public static HouseCharacterizationViewModel newInstance(
      UseCaseGetHouseCharacterization useCaseGetHouseCharacterization,
      UseCaseSaveHouseCharacterization useCaseSaveHouseCharacterization,
      UseCaseSendActions useCaseSendActions, HouseManager houseManager) {
    return new HouseCharacterizationViewModel(useCaseGetHouseCharacterization, useCaseSaveHouseCharacterization, useCaseSendActions, houseManager);
  }
}
