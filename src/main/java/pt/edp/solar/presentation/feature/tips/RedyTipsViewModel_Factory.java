/*
 * Creates RedyTipsViewModel instances from four providers: the tips use case, the house tariff use
 * case, the optimization request use case and the house manager. get() asks each provider for one
 * value and passes them to the constructor through newInstance. Unlike the splash factory there is
 * no field injection step, so the view model is complete when it is returned. Each call to get()
 * builds a new view model.
 */
package pt.edp.solar.presentation.feature.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;
import pt.edp.solar.domain.usecase.tips.UseCaseGetRedyTips;
import pt.edp.solar.domain.usecase.tips.UseCaseRequestRedyOptimization;

public final class RedyTipsViewModel_Factory implements Factory<RedyTipsViewModel> {
  private final Provider<UseCaseGetRedyTips> getRedyTipsUseCaseProvider;

  private final Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider;

  private final Provider<UseCaseRequestRedyOptimization> requestRedyOptimizationUseCaseProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public RedyTipsViewModel_Factory(Provider<UseCaseGetRedyTips> getRedyTipsUseCaseProvider,
      Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider,
      Provider<UseCaseRequestRedyOptimization> requestRedyOptimizationUseCaseProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.getRedyTipsUseCaseProvider = getRedyTipsUseCaseProvider;
    this.useCaseGetHouseTariffProvider = useCaseGetHouseTariffProvider;
    this.requestRedyOptimizationUseCaseProvider = requestRedyOptimizationUseCaseProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  /**
   * Providers are called in constructor parameter order, each exactly once per view model.
   */
  @Override
  public RedyTipsViewModel get() {
    return newInstance(getRedyTipsUseCaseProvider.get(), useCaseGetHouseTariffProvider.get(), requestRedyOptimizationUseCaseProvider.get(), houseManagerProvider.get());
  }

  /**
   * Stores the providers only; none is resolved until get() is called.
   */
  public static RedyTipsViewModel_Factory create(
      Provider<UseCaseGetRedyTips> getRedyTipsUseCaseProvider,
      Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider,
      Provider<UseCaseRequestRedyOptimization> requestRedyOptimizationUseCaseProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new RedyTipsViewModel_Factory(getRedyTipsUseCaseProvider, useCaseGetHouseTariffProvider, requestRedyOptimizationUseCaseProvider, houseManagerProvider);
  }

  /**
   * Direct construction path that bypasses the providers, usable wherever the four dependencies
   * are already at hand.
   */
  public static RedyTipsViewModel newInstance(UseCaseGetRedyTips getRedyTipsUseCase,
      UseCaseGetHouseTariff useCaseGetHouseTariff,
      UseCaseRequestRedyOptimization requestRedyOptimizationUseCase, HouseManager houseManager) {
    return new RedyTipsViewModel(getRedyTipsUseCase, useCaseGetHouseTariff, requestRedyOptimizationUseCase, houseManager);
  }
}
