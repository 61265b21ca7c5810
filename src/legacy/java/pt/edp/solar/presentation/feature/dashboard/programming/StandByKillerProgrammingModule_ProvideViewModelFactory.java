/*
 * Produces a StandByKillerViewModel by handing the StandbyKillerActivity, the stand-by killer
 * rule, both filtered-module queries and the enable-rule use case to
 * StandByKillerProgrammingModule.provideViewModel. The factory keeps the module and five providers
 * and touches none of them until get(). Each get() resolves all five providers and passes them
 * through proxyProvideViewModel, which throws rather than return null.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModulesAnd;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetStandByKillerRule;

public final class StandByKillerProgrammingModule_ProvideViewModelFactory implements Factory<StandByKillerViewModel> {
  private final StandByKillerProgrammingModule module;

  private final Provider<StandbyKillerActivity> activityProvider;

  private final Provider<UseCaseGetStandByKillerRule> useCaseGetStandByKillerRuleProvider;

  private final Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider;

  /**
   * This provider is kept apart from the one above because provideViewModel takes both
   * filtered-module use cases as separate arguments, in this order.
   */
  private final Provider<UseCaseGetFilteredModulesAnd> useCaseGetFilteredModulesAndProvider;

  private final Provider<UseCaseEnableRule> useCaseEnableRuleProvider;

  public StandByKillerProgrammingModule_ProvideViewModelFactory(
      StandByKillerProgrammingModule module, Provider<StandbyKillerActivity> activityProvider,
      Provider<UseCaseGetStandByKillerRule> useCaseGetStandByKillerRuleProvider,
      Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider,
      Provider<UseCaseGetFilteredModulesAnd> useCaseGetFilteredModulesAndProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetStandByKillerRuleProvider = useCaseGetStandByKillerRuleProvider;
    this.useCaseGetFilteredModulesProvider = useCaseGetFilteredModulesProvider;
    this.useCaseGetFilteredModulesAndProvider = useCaseGetFilteredModulesAndProvider;
    this.useCaseEnableRuleProvider = useCaseEnableRuleProvider;
  }

  @Override
  public StandByKillerViewModel get() {
    // Lookups run left to right: activity, stand-by killer rule, filtered modules, filtered
    // modules "And", then enable rule. An exception from any provider ends the build before the
    // module method runs.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseGetStandByKillerRuleProvider.get(), useCaseGetFilteredModulesProvider.get(), useCaseGetFilteredModulesAndProvider.get(), useCaseEnableRuleProvider.get());
  }

  /**
   * Creates the factory without resolving anything, so every binding is looked up only on a later
   * get().
   */
  public static StandByKillerProgrammingModule_ProvideViewModelFactory create(
      StandByKillerProgrammingModule module, Provider<StandbyKillerActivity> activityProvider,
      Provider<UseCaseGetStandByKillerRule> useCaseGetStandByKillerRuleProvider,
      Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider,
      Provider<UseCaseGetFilteredModulesAnd> useCaseGetFilteredModulesAndProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider) {
    return new StandByKillerProgrammingModule_ProvideViewModelFactory(module, activityProvider, useCaseGetStandByKillerRuleProvider, useCaseGetFilteredModulesProvider, useCaseGetFilteredModulesAndProvider, useCaseEnableRuleProvider);
  }

  /**
   * Usable directly when the caller already has the five objects. A null from the module method is
   * turned into a NullPointerException carrying the message below.
   */
  public static StandByKillerViewModel proxyProvideViewModel(StandByKillerProgrammingModule instance,
      StandbyKillerActivity activity, UseCaseGetStandByKillerRule useCaseGetStandByKillerRule,
      UseCaseGetFilteredModules useCaseGetFilteredModules,
      UseCaseGetFilteredModulesAnd useCaseGetFilteredModulesAnd,
      UseCaseEnableRule useCaseEnableRule) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseGetStandByKillerRule, useCaseGetFilteredModules, useCaseGetFilteredModulesAnd, useCaseEnableRule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
