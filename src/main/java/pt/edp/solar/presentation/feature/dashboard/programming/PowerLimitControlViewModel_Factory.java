/*
 * Supplies PowerLimitControlViewModel instances to Dagger. It keeps five providers: get, post and
 * delete power-control rule use cases, a filtered-modules use case and the house manager. All five
 * are resolved on each get call and passed to newInstance, the only path to the constructor here.
 * Nothing is cached, so each get returns a new view model, and each create call builds a new
 * factory.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule;

public final class PowerLimitControlViewModel_Factory implements Factory<PowerLimitControlViewModel> {
  /**
   * Providers are held unresolved, so dependencies are only created when a view model is
   * requested, not when the factory is built.
   */
  private final Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider;

  private final Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider;

  private final Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider;

  private final Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public PowerLimitControlViewModel_Factory(
      Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider,
      Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider,
      Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider,
      Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetPowerControlRuleProvider = useCaseGetPowerControlRuleProvider;
    this.useCasePostPowerControlRuleProvider = useCasePostPowerControlRuleProvider;
    this.useCaseDeletePowerControlRuleProvider = useCaseDeletePowerControlRuleProvider;
    this.useCaseGetFilteredModulesProvider = useCaseGetFilteredModulesProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  /**
   * Resolution order is get, post, delete, filtered modules, house manager, matching the
   * constructor's parameters. If one provider throws, the later ones are not asked and no view
   * model is created.
   */
  @Override
  public PowerLimitControlViewModel get() {
    return newInstance(useCaseGetPowerControlRuleProvider.get(), useCasePostPowerControlRuleProvider.get(), useCaseDeletePowerControlRuleProvider.get(), useCaseGetFilteredModulesProvider.get(), houseManagerProvider.get());
  }

  /**
   * Does the same as the public constructor, through a static call.
   */
  public static PowerLimitControlViewModel_Factory create(
      Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider,
      Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider,
      Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider,
      Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new PowerLimitControlViewModel_Factory(useCaseGetPowerControlRuleProvider, useCasePostPowerControlRuleProvider, useCaseDeletePowerControlRuleProvider, useCaseGetFilteredModulesProvider, houseManagerProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, skipping the providers
   * entirely.
   */
  public static PowerLimitControlViewModel newInstance(
      UseCaseGetPowerControlRule useCaseGetPowerControlRule,
      UseCasePostPowerControlRule useCasePostPowerControlRule,
      UseCaseDeletePowerControlRule useCaseDeletePowerControlRule,
      UseCaseGetFilteredModules useCaseGetFilteredModules, HouseManager houseManager) {
    return new PowerLimitControlViewModel(useCaseGetPowerControlRule, useCasePostPowerControlRule, useCaseDeletePowerControlRule, useCaseGetFilteredModules, houseManager);
  }
}
