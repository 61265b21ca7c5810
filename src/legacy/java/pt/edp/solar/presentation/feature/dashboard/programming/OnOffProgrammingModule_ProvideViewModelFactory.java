/*
 * Builds an OnOffViewModel for Dagger by taking the activity and the two rule use cases from their
 * providers and passing them to OnOffProgrammingModule.provideViewModel. The constructor and
 * create only store the module and the providers. Nothing is resolved until get() is called. Each
 * get() resolves every provider again and goes through proxyProvideViewModel, which rejects a null
 * result.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetOnOffScheduleRule;

public final class OnOffProgrammingModule_ProvideViewModelFactory implements Factory<OnOffViewModel> {
  private final OnOffProgrammingModule module;

  private final Provider<OnOffActivity> activityProvider;

  private final Provider<UseCaseGetOnOffScheduleRule> useCaseGetOnOffRuleProvider;

  private final Provider<UseCaseEnableRule> useCaseEnableRuleProvider;

  public OnOffProgrammingModule_ProvideViewModelFactory(OnOffProgrammingModule module,
      Provider<OnOffActivity> activityProvider,
      Provider<UseCaseGetOnOffScheduleRule> useCaseGetOnOffRuleProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetOnOffRuleProvider = useCaseGetOnOffRuleProvider;
    this.useCaseEnableRuleProvider = useCaseEnableRuleProvider;
  }

  @Override
  public OnOffViewModel get() {
    // Java evaluates arguments left to right, so the activity is fetched before the schedule and
    // enable use cases. Whether each call yields a new object depends on how those providers are
    // bound.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseGetOnOffRuleProvider.get(), useCaseEnableRuleProvider.get());
  }

  public static OnOffProgrammingModule_ProvideViewModelFactory create(OnOffProgrammingModule module,
      Provider<OnOffActivity> activityProvider,
      Provider<UseCaseGetOnOffScheduleRule> useCaseGetOnOffRuleProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider) {
    return new OnOffProgrammingModule_ProvideViewModelFactory(module, activityProvider, useCaseGetOnOffRuleProvider, useCaseEnableRuleProvider);
  }

  /**
   * This can also be called directly with objects already in hand. If the module method returns
   * null, checkNotNull throws a NullPointerException with the given message instead of passing
   * null on.
   */
  public static OnOffViewModel proxyProvideViewModel(OnOffProgrammingModule instance,
      OnOffActivity activity, UseCaseGetOnOffScheduleRule useCaseGetOnOffRule,
      UseCaseEnableRule useCaseEnableRule) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseGetOnOffRule, useCaseEnableRule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
