/*
 * Builds EditDeviceViewModel instances from three providers: one for a categories use case, one
 * for a module-info update use case and one for the house manager. The constructor only stores the
 * providers. get() draws one value from each and hands them to newInstance, which is the single
 * place the view model's constructor is called.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories;

public final class EditDeviceViewModel_Factory implements Factory<EditDeviceViewModel> {
  private final Provider<UseCaseGetCategories> useCaseGetCategoriesProvider;

  private final Provider<UseCaseUpdateModuleInfo> useCaseUpdateModuleInfoProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public EditDeviceViewModel_Factory(
      Provider<UseCaseGetCategories> useCaseGetCategoriesProvider,
      Provider<UseCaseUpdateModuleInfo> useCaseUpdateModuleInfoProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetCategoriesProvider = useCaseGetCategoriesProvider;
    this.useCaseUpdateModuleInfoProvider = useCaseUpdateModuleInfoProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public EditDeviceViewModel get() {
    // Each call asks every provider again, so whether the three dependencies are shared or fresh
    // across view models depends on how those providers are scoped, not on this factory.
    return newInstance(useCaseGetCategoriesProvider.get(), useCaseUpdateModuleInfoProvider.get(), houseManagerProvider.get());
  }

  public static EditDeviceViewModel_Factory create(
      Provider<UseCaseGetCategories> useCaseGetCategoriesProvider,
      Provider<UseCaseUpdateModuleInfo> useCaseUpdateModuleInfoProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new EditDeviceViewModel_Factory(useCaseGetCategoriesProvider, useCaseUpdateModuleInfoProvider, houseManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, without going through the
   * providers.
   */
  public static EditDeviceViewModel newInstance(UseCaseGetCategories useCaseGetCategories,
      UseCaseUpdateModuleInfo useCaseUpdateModuleInfo, HouseManager houseManager) {
    return new EditDeviceViewModel(useCaseGetCategories, useCaseUpdateModuleInfo, houseManager);
  }
}
