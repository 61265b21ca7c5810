/*
 * Builds EditStandByKillerViewModel instances for Dagger from four providers: delete, post and put
 * schedule-rule use cases, plus the house manager. The constructor and create only store the
 * providers. Each get call resolves all four and passes them to newInstance, which is the one
 * place that calls the view model constructor, so every get returns a new view model.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleStandByKillerRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleStandByKillerRule;

public final class EditStandByKillerViewModel_Factory implements Factory<EditStandByKillerViewModel> {
  /**
   * Providers are kept unresolved, so no use case is created until a view model is requested, and
   * scoping is left to whatever provider was passed in.
   */
  private final Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider;

  private final Provider<UseCasePostScheduleStandByKillerRule> useCasePostScheduleStandByKillerRuleProvider;

  private final Provider<UseCasePutScheduleStandByKillerRule> useCasePutScheduleStandByKillerRuleProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public EditStandByKillerViewModel_Factory(
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider,
      Provider<UseCasePostScheduleStandByKillerRule> useCasePostScheduleStandByKillerRuleProvider,
      Provider<UseCasePutScheduleStandByKillerRule> useCasePutScheduleStandByKillerRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseDeleteScheduleRuleProvider = useCaseDeleteScheduleRuleProvider;
    this.useCasePostScheduleStandByKillerRuleProvider = useCasePostScheduleStandByKillerRuleProvider;
    this.useCasePutScheduleStandByKillerRuleProvider = useCasePutScheduleStandByKillerRuleProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  /**
   * Resolves in the order delete, post, put, house manager. If a provider throws, the later ones
   * are not asked and no view model is built.
   */
  @Override
  public EditStandByKillerViewModel get() {
    return newInstance(useCaseDeleteScheduleRuleProvider.get(), useCasePostScheduleStandByKillerRuleProvider.get(), useCasePutScheduleStandByKillerRuleProvider.get(), houseManagerProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the key-module factory, no shared instance is
   * kept.
   */
  public static EditStandByKillerViewModel_Factory create(
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider,
      Provider<UseCasePostScheduleStandByKillerRule> useCasePostScheduleStandByKillerRuleProvider,
      Provider<UseCasePutScheduleStandByKillerRule> useCasePutScheduleStandByKillerRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new EditStandByKillerViewModel_Factory(useCaseDeleteScheduleRuleProvider, useCasePostScheduleStandByKillerRuleProvider, useCasePutScheduleStandByKillerRuleProvider, houseManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the use cases can build the
   * view model without providers.
   */
  public static EditStandByKillerViewModel newInstance(
      UseCaseDeleteScheduleRule useCaseDeleteScheduleRule,
      UseCasePostScheduleStandByKillerRule useCasePostScheduleStandByKillerRule,
      UseCasePutScheduleStandByKillerRule useCasePutScheduleStandByKillerRule,
      HouseManager houseManager) {
    return new EditStandByKillerViewModel(useCaseDeleteScheduleRule, useCasePostScheduleStandByKillerRule, useCasePutScheduleStandByKillerRule, houseManager);
  }
}
