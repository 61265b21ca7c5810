/*
 * Creates OnOffViewModel instances for Dagger from three providers: an enable-rule use case, an
 * on/off schedule-rule lookup and the house manager. The providers are stored when the factory is
 * built and resolved again on every get call. Each view model is built through newInstance, so
 * each call returns a separate instance.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetOnOffScheduleRule;

public final class OnOffViewModel_Factory implements Factory<OnOffViewModel> {
  private final Provider<UseCaseEnableRule> useCaseEnableRuleProvider;

  private final Provider<UseCaseGetOnOffScheduleRule> useCaseGetOnOffRuleProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public OnOffViewModel_Factory(Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetOnOffScheduleRule> useCaseGetOnOffRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseEnableRuleProvider = useCaseEnableRuleProvider;
    this.useCaseGetOnOffRuleProvider = useCaseGetOnOffRuleProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  /**
   * Resolves the providers in constructor order and hands them to newInstance. No result is
   * cached.
   */
  @Override
  public OnOffViewModel get() {
    return newInstance(useCaseEnableRuleProvider.get(), useCaseGetOnOffRuleProvider.get(), houseManagerProvider.get());
  }

  /**
   * Builds a new factory each time; nothing is shared between calls.
   */
  public static OnOffViewModel_Factory create(
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetOnOffScheduleRule> useCaseGetOnOffRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new OnOffViewModel_Factory(useCaseEnableRuleProvider, useCaseGetOnOffRuleProvider, houseManagerProvider);
  }

  /**
   * Accepts resolved dependencies directly, for callers that do not go through providers.
   */
  public static OnOffViewModel newInstance(UseCaseEnableRule useCaseEnableRule,
      UseCaseGetOnOffScheduleRule useCaseGetOnOffRule, HouseManager houseManager) {
    return new OnOffViewModel(useCaseEnableRule, useCaseGetOnOffRule, houseManager);
  }
}
