/*
 * Produces an EconomicScheduleViewModel by taking an EconomicScheduleActivity, a
 * UseCaseGetLowCostTariffRule and a UseCaseEnableRule from their providers and passing them to
 * EconomicScheduleProgrammingModule.provideViewModel. get() resolves those inputs again on every
 * call. proxyProvideViewModel instead takes values that are already resolved. Both paths reject a
 * null result. The module object is fixed at construction and used by every call.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetLowCostTariffRule;

public final class EconomicScheduleProgrammingModule_ProvideViewModelFactory implements Factory<EconomicScheduleViewModel> {
  /**
   * The module itself is stored rather than a provider of it, so every get() calls
   * provideViewModel on this same object.
   */
  private final EconomicScheduleProgrammingModule module;

  private final Provider<EconomicScheduleActivity> activityProvider;

  private final Provider<UseCaseGetLowCostTariffRule> useCaseGetLowCostRuleProvider;

  private final Provider<UseCaseEnableRule> useCaseEnableRuleProvider;

  public EconomicScheduleProgrammingModule_ProvideViewModelFactory(
      EconomicScheduleProgrammingModule module,
      Provider<EconomicScheduleActivity> activityProvider,
      Provider<UseCaseGetLowCostTariffRule> useCaseGetLowCostRuleProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetLowCostRuleProvider = useCaseGetLowCostRuleProvider;
    this.useCaseEnableRuleProvider = useCaseEnableRuleProvider;
  }

  /**
   * The providers are read from left to right, first the activity, then the low cost tariff rule,
   * then the enable rule, and each is read once per call; if provideViewModel returns null,
   * checkNotNull throws NullPointerException with the message below instead of handing null to the
   * injector.
   */
  @Override
  public EconomicScheduleViewModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(
            activityProvider.get(), useCaseGetLowCostRuleProvider.get(), useCaseEnableRuleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Behaves like the constructor and resolves nothing, so no provider is touched until get() runs.
   */
  public static EconomicScheduleProgrammingModule_ProvideViewModelFactory create(
      EconomicScheduleProgrammingModule module,
      Provider<EconomicScheduleActivity> activityProvider,
      Provider<UseCaseGetLowCostTariffRule> useCaseGetLowCostRuleProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider) {
    return new EconomicScheduleProgrammingModule_ProvideViewModelFactory(
        module, activityProvider, useCaseGetLowCostRuleProvider, useCaseEnableRuleProvider);
  }

  /** Proxies {@link EconomicScheduleProgrammingModule#provideViewModel(EconomicScheduleActivity, UseCaseGetLowCostTariffRule, UseCaseEnableRule)}. */
  public static EconomicScheduleViewModel proxyProvideViewModel(
      EconomicScheduleProgrammingModule instance,
      EconomicScheduleActivity activity,
      UseCaseGetLowCostTariffRule useCaseGetLowCostTariffRule,
      UseCaseEnableRule useCaseEnableRule) {
    // Applies the same null check as get() but reads no provider, so the caller must supply the
    // module and all three inputs.
    return Preconditions.checkNotNull(
        instance.provideViewModel(activity, useCaseGetLowCostTariffRule, useCaseEnableRule),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
