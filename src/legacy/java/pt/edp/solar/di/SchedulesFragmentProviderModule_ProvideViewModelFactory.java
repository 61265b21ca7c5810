/*
 * Produces PowerLimitControlViewModel for Dagger from
 * SchedulesFragmentProviderModule.provideViewModel, feeding it the SchedulesFragment, four power
 * control rule use cases and a filtered-modules use case. The factory stores the module plus six
 * providers and does nothing until get(). get() resolves all six in a fixed order and delegates to
 * proxyProvideViewModel. That static method can also be called on its own when the caller already
 * holds the instances, and it applies the same null check as get().
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel;

public final class SchedulesFragmentProviderModule_ProvideViewModelFactory implements Factory<PowerLimitControlViewModel> {
  private final SchedulesFragmentProviderModule module;

  private final Provider<SchedulesFragment> fragmentProvider;

  private final Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider;

  private final Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider;

  private final Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider;

  private final Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider;

  /**
   * This is the only provider whose type comes from the equipment use case package; the other use
   * case providers come from the rule package.
   */
  private final Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider;

  public SchedulesFragmentProviderModule_ProvideViewModelFactory(
      SchedulesFragmentProviderModule module, Provider<SchedulesFragment> fragmentProvider,
      Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider,
      Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider,
      Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider,
      Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider,
      Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider) {
    // Fields are assigned exactly as received. The constructor neither null-checks nor calls any
    // provider, so building the factory has no side effects.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.useCaseGetPowerControlRuleProvider = useCaseGetPowerControlRuleProvider;
    this.useCasePostPowerControlRuleProvider = useCasePostPowerControlRuleProvider;
    this.useCaseDeletePowerControlRuleProvider = useCaseDeletePowerControlRuleProvider;
    this.useCasePutRetryRuleProvider = useCasePutRetryRuleProvider;
    this.useCaseGetFilteredModulesProvider = useCaseGetFilteredModulesProvider;
  }

  @Override
  public PowerLimitControlViewModel get() {
    // The argument order matches provideViewModel's parameters: fragment, get, post, delete,
    // retry, then filtered modules. Each of these has a distinct type, so swapping two of them
    // would not compile.
    return proxyProvideViewModel(module, fragmentProvider.get(), useCaseGetPowerControlRuleProvider.get(), useCasePostPowerControlRuleProvider.get(), useCaseDeletePowerControlRuleProvider.get(), useCasePutRetryRuleProvider.get(), useCaseGetFilteredModulesProvider.get());
  }

  /**
   * Mirrors the constructor; the component can use either one to wire this factory.
   */
  public static SchedulesFragmentProviderModule_ProvideViewModelFactory create(
      SchedulesFragmentProviderModule module, Provider<SchedulesFragment> fragmentProvider,
      Provider<UseCaseGetPowerControlRule> useCaseGetPowerControlRuleProvider,
      Provider<UseCasePostPowerControlRule> useCasePostPowerControlRuleProvider,
      Provider<UseCaseDeletePowerControlRule> useCaseDeletePowerControlRuleProvider,
      Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider,
      Provider<UseCaseGetFilteredModules> useCaseGetFilteredModulesProvider) {
    return new SchedulesFragmentProviderModule_ProvideViewModelFactory(module, fragmentProvider, useCaseGetPowerControlRuleProvider, useCasePostPowerControlRuleProvider, useCaseDeletePowerControlRuleProvider, useCasePutRetryRuleProvider, useCaseGetFilteredModulesProvider);
  }

  public static PowerLimitControlViewModel proxyProvideViewModel(
      SchedulesFragmentProviderModule instance, SchedulesFragment fragment,
      UseCaseGetPowerControlRule useCaseGetPowerControlRule,
      UseCasePostPowerControlRule useCasePostPowerControlRule,
      UseCaseDeletePowerControlRule useCaseDeletePowerControlRule,
      UseCasePutRetryRule useCasePutRetryRule,
      UseCaseGetFilteredModules useCaseGetFilteredModules) {
    // A null from provideViewModel raises NullPointerException with the quoted message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, useCaseGetPowerControlRule, useCasePostPowerControlRule, useCaseDeletePowerControlRule, useCasePutRetryRule, useCaseGetFilteredModules), "Cannot return null from a non-@Nullable @Provides method");
  }
}
