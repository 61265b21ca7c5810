/*
 * Supplies a PowerLimitControlViewModel by passing the PowerLimitActivity and five rule and module
 * use cases to PowerLimitControlModule.provideViewMode. The constructor and create only capture
 * the module and six providers, and every lookup waits until get(). Each get() resolves all six
 * providers in turn and routes them through proxyProvideViewMode, which refuses a null view model.
 * The "ViewMode" spelling in these names matches the module method that is called, so renaming one
 * means renaming the other.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule;

public final class PowerLimitControlModule_ProvideViewModeFactory implements Factory<PowerLimitControlViewModel> {
  /**
   * A module instance is held, not a class, because provideViewMode is called on it as an instance
   * method.
   */
  private final PowerLimitControlModule module;

  private final Provider<PowerLimitActivity> activityProvider;

  private final Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider;

  private final Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider;

  private final Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider;

  private final Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider;

  private final Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider;

  public PowerLimitControlModule_ProvideViewModeFactory(PowerLimitControlModule module,
      Provider<PowerLimitActivity> activityProvider,
      Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider,
      Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider,
      Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider,
      Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider,
      Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider) {
    // The constructor only stores references. Its parameter order matches the argument order of
    // provideViewMode, and both create and get pass values by that position.
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetPowerControlRuleProvider = useCaseGetPowerControlRuleProvider;
    this.useCasePostPowerControlRuleProvider = useCasePostPowerControlRuleProvider;
    this.useCaseDeletePowerControlRuleProvider = useCaseDeletePowerControlRuleProvider;
    this.useCasePutRetryRuleProvider = useCasePutRetryRuleProvider;
    this.useCaseGetFilteredModulesProvider = useCaseGetFilteredModulesProvider;
  }

  @Override
  public PowerLimitControlViewModel get() {
    // Providers are resolved in this order: activity, get, post, delete, retry, filtered modules.
    // Any lookup side effects run in that sequence, and a provider that throws stops the build
    // before the module is reached.
    return proxyProvideViewMode(module, activityProvider.get(), useCaseGetPowerControlRuleProvider.get(), useCasePostPowerControlRuleProvider.get(), useCaseDeletePowerControlRuleProvider.get(), useCasePutRetryRuleProvider.get(), useCaseGetFilteredModulesProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. It returns the factory without resolving
   * any provider.
   */
  public static PowerLimitControlModule_ProvideViewModeFactory create(
      PowerLimitControlModule module, Provider<PowerLimitActivity> activityProvider,
      Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider,
      Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider,
      Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider,
      Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider,
      Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider) {
    return new PowerLimitControlModule_ProvideViewModeFactory(module, activityProvider, useCaseGetPowerControlRuleProvider, useCasePostPowerControlRuleProvider, useCaseDeletePowerControlRuleProvider, useCasePutRetryRuleProvider, useCaseGetFilteredModulesProvider);
  }

  /**
   * Lets a caller that already holds all six objects skip the providers. A null from
   * provideViewMode becomes a NullPointerException with the message below, never a null view
   * model.
   */
  public static PowerLimitControlViewModel proxyProvideViewMode(PowerLimitControlModule instance,
      PowerLimitActivity activity, UseCaseGetPowerControlRule useCaseGetPowerControlRule,
      UseCasePostPowerControlRule useCasePostPowerControlRule,
      UseCaseDeletePowerControlRule useCaseDeletePowerControlRule,
      UseCasePutRetryRule useCasePutRetryRule, UseCaseGetFilteredModules useCaseGetFilteredModules) {
    return Preconditions.checkNotNull(instance.provideViewMode(activity, useCaseGetPowerControlRule, useCasePostPowerControlRule, useCaseDeletePowerControlRule, useCasePutRetryRule, useCaseGetFilteredModules), "Cannot return null from a non-@Nullable @Provides method");
  }
}
