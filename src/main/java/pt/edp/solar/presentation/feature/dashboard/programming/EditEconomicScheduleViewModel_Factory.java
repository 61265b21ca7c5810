/*
 * Builds EditEconomicScheduleViewModel instances from four providers: use cases to post and put
 * schedule low-tariff rules, one to delete a schedule rule, and the house manager. The providers
 * are fixed at construction. get() draws one value from each and hands them to newInstance, the
 * only place the view model constructor is called. A change to that constructor's signature must
 * therefore be mirrored in newInstance, get() and both constructors here.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleLowTariffRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleLowTariffRule;

public final class EditEconomicScheduleViewModel_Factory implements Factory<EditEconomicScheduleViewModel> {
  private final Provider<UseCasePostScheduleLowTariffRule> useCasePostScheduleLowTarifRuleProvider;

  private final Provider<UseCasePutScheduleLowTariffRule> useCasePutScheduleLowTarifRuleProvider;

  private final Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * Holds the providers only; nothing is resolved until get() runs, so building the factory
   * touches none of the dependencies.
   */
  public EditEconomicScheduleViewModel_Factory(
      Provider<UseCasePostScheduleLowTariffRule> useCasePostScheduleLowTarifRuleProvider,
      Provider<UseCasePutScheduleLowTariffRule> useCasePutScheduleLowTarifRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCasePostScheduleLowTarifRuleProvider = useCasePostScheduleLowTarifRuleProvider;
    this.useCasePutScheduleLowTarifRuleProvider = useCasePutScheduleLowTarifRuleProvider;
    this.useCaseDeleteScheduleRuleProvider = useCaseDeleteScheduleRuleProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public EditEconomicScheduleViewModel get() {
    // Providers are called in argument order: post, put, delete, then house manager. If one
    // throws, no view model is built.
    return newInstance(useCasePostScheduleLowTarifRuleProvider.get(), useCasePutScheduleLowTarifRuleProvider.get(), useCaseDeleteScheduleRuleProvider.get(), houseManagerProvider.get());
  }

  public static EditEconomicScheduleViewModel_Factory create(
      Provider<UseCasePostScheduleLowTariffRule> useCasePostScheduleLowTarifRuleProvider,
      Provider<UseCasePutScheduleLowTariffRule> useCasePutScheduleLowTarifRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new EditEconomicScheduleViewModel_Factory(useCasePostScheduleLowTarifRuleProvider, useCasePutScheduleLowTarifRuleProvider, useCaseDeleteScheduleRuleProvider, houseManagerProvider);
  }

  /**
   * Direct construction path for callers already holding all four dependencies.
   */
  public static EditEconomicScheduleViewModel newInstance(
      UseCasePostScheduleLowTariffRule useCasePostScheduleLowTarifRule,
      UseCasePutScheduleLowTariffRule useCasePutScheduleLowTarifRule,
      UseCaseDeleteScheduleRule useCaseDeleteScheduleRule, HouseManager houseManager) {
    return new EditEconomicScheduleViewModel(useCasePostScheduleLowTarifRule, useCasePutScheduleLowTarifRule, useCaseDeleteScheduleRule, houseManager);
  }
}
