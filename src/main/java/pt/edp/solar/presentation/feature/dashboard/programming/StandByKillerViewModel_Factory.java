/*
 * Builds StandByKillerViewModel from three injected dependencies. The factory stores one Provider
 * per dependency; on each get() it pulls a value from each provider and passes them to the
 * constructor through newInstance.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetStandByKillerRule;

public final class StandByKillerViewModel_Factory implements Factory<StandByKillerViewModel> {
  /**
   * The fields hold providers, not values, so nothing is resolved until get() runs, and a null
   * provider fails only there.
   */
  private final Provider<UseCaseEnableRule> useCaseEnableRuleProvider;

  private final Provider<UseCaseGetStandByKillerRule> useCaseGetStandByKillerRuleProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public StandByKillerViewModel_Factory(Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetStandByKillerRule> useCaseGetStandByKillerRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseEnableRuleProvider = useCaseEnableRuleProvider;
    this.useCaseGetStandByKillerRuleProvider = useCaseGetStandByKillerRuleProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public StandByKillerViewModel get() {
    // Every provider is asked again on each call, so whether two ViewModels share a HouseManager
    // depends on that provider's scope, not on this factory.
    return newInstance(useCaseEnableRuleProvider.get(), useCaseGetStandByKillerRuleProvider.get(), houseManagerProvider.get());
  }

  public static StandByKillerViewModel_Factory create(
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetStandByKillerRule> useCaseGetStandByKillerRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new StandByKillerViewModel_Factory(useCaseEnableRuleProvider, useCaseGetStandByKillerRuleProvider, houseManagerProvider);
  }

  /**
   * The argument order must match the StandByKillerViewModel constructor, and create() and the
   * constructor here use the same order.
   */
  public static StandByKillerViewModel newInstance(UseCaseEnableRule useCaseEnableRule,
      UseCaseGetStandByKillerRule useCaseGetStandByKillerRule, HouseManager houseManager) {
    return new StandByKillerViewModel(useCaseEnableRule, useCaseGetStandByKillerRule, houseManager);
  }
}
