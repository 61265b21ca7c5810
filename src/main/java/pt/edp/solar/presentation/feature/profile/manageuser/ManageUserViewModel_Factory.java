/*
 * Builds ManageUserViewModel instances for Dagger from three providers: the add-user use case, the
 * delete-user use case and the house manager. get() takes one value from each provider and passes
 * them, in that order, to newInstance, which calls the view model constructor. create and the
 * public constructor only store the providers.
 */
package pt.edp.solar.presentation.feature.profile.manageuser;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAddUserHouse;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse;

public final class ManageUserViewModel_Factory implements Factory<ManageUserViewModel> {
  /**
   * The providers are stored once and read again on every get(), so no earlier value is reused
   * here. Any sharing of dependencies depends on how each provider is scoped.
   */
  private final Provider<UseCaseAddUserHouse> useCaseAddUserHouseProvider;

  private final Provider<UseCaseDeleteUserFromHouse> useCaseDeleteUserFromHouseProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ManageUserViewModel_Factory(
      Provider<UseCaseAddUserHouse> useCaseAddUserHouseProvider,
      Provider<UseCaseDeleteUserFromHouse> useCaseDeleteUserFromHouseProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseAddUserHouseProvider = useCaseAddUserHouseProvider;
    this.useCaseDeleteUserFromHouseProvider = useCaseDeleteUserFromHouseProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public ManageUserViewModel get() {
    // Argument order must match the ManageUserViewModel constructor: add use case, delete use
    // case, house manager. Each call returns a new view model.
    return newInstance(useCaseAddUserHouseProvider.get(), useCaseDeleteUserFromHouseProvider.get(), houseManagerProvider.get());
  }

  public static ManageUserViewModel_Factory create(
      Provider<UseCaseAddUserHouse> useCaseAddUserHouseProvider,
      Provider<UseCaseDeleteUserFromHouse> useCaseDeleteUserFromHouseProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ManageUserViewModel_Factory(useCaseAddUserHouseProvider, useCaseDeleteUserFromHouseProvider, houseManagerProvider);
  }

  public static ManageUserViewModel newInstance(UseCaseAddUserHouse useCaseAddUserHouse,
      UseCaseDeleteUserFromHouse useCaseDeleteUserFromHouse, HouseManager houseManager) {
    return new ManageUserViewModel(useCaseAddUserHouse, useCaseDeleteUserFromHouse, houseManager);
  }
}
