/*
 * Builds EconomicScheduleViewModel instances from three providers: a rule-enabling use case, a
 * low-cost-tariff rule use case and the house manager. The providers are fixed at construction.
 * get() draws one value from each and passes them to newInstance, the single call site of the view
 * model constructor.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetLowCostTariffRule;

public final class EconomicScheduleViewModel_Factory implements Factory<EconomicScheduleViewModel> {
  private final Provider<UseCaseEnableRule> useCaseEnableRuleProvider;

  private final Provider<UseCaseGetLowCostTariffRule> useCaseGetEconomicScheduleRuleProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public EconomicScheduleViewModel_Factory(
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetLowCostTariffRule> useCaseGetEconomicScheduleRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseEnableRuleProvider = useCaseEnableRuleProvider;
    this.useCaseGetEconomicScheduleRuleProvider = useCaseGetEconomicScheduleRuleProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public EconomicScheduleViewModel get() {
    // Argument order must match the view model constructor: the enable-rule use case, then the
    // low-cost-tariff rule use case, then the house manager. Each call asks the providers again.
    return newInstance(useCaseEnableRuleProvider.get(), useCaseGetEconomicScheduleRuleProvider.get(), houseManagerProvider.get());
  }

  public static EconomicScheduleViewModel_Factory create(
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetLowCostTariffRule> useCaseGetEconomicScheduleRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new EconomicScheduleViewModel_Factory(useCaseEnableRuleProvider, useCaseGetEconomicScheduleRuleProvider, houseManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers.
   */
  public static EconomicScheduleViewModel newInstance(UseCaseEnableRule useCaseEnableRule,
      UseCaseGetLowCostTariffRule useCaseGetEconomicScheduleRule, HouseManager houseManager) {
    return new EconomicScheduleViewModel(useCaseEnableRule, useCaseGetEconomicScheduleRule, houseManager);
  }
}
