/*
 * Creates an EditOnOffViewModel for a CreateOnOffProgrammingActivity, using rules that post, put
 * and delete on/off schedules. get() resolves the activity and the three rules from their
 * providers, passes them to EditOnOffProgrammingModule.provideViewModel and refuses a null result.
 * proxyProvideViewModel performs the same module call with values that are already resolved. The
 * module instance given at construction is the only one this factory ever uses.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutOnOffScheduleRule;

public final class EditOnOffProgrammingModule_ProvideViewModelFactory implements Factory<EditOnOffViewModel> {
  /**
   * Stored as a plain reference, not a provider, so every view model this factory returns comes
   * from this one module object.
   */
  private final EditOnOffProgrammingModule module;

  private final Provider<CreateOnOffProgrammingActivity> activityProvider;

  private final Provider<UseCasePostOnOffScheduleRule> useCasePostScheduleOnOffRuleProvider;

  private final Provider<UseCasePutOnOffScheduleRule> useCasePutScheduleOnOffRuleProvider;

  /**
   * Its value goes into provideViewModel's last argument, after the post and put rules.
   */
  private final Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider;

  /**
   * Assignment only; nothing is resolved or checked until get() is called.
   */
  public EditOnOffProgrammingModule_ProvideViewModelFactory(EditOnOffProgrammingModule module,
      Provider<CreateOnOffProgrammingActivity> activityProvider,
      Provider<UseCasePostOnOffScheduleRule> useCasePostScheduleOnOffRuleProvider,
      Provider<UseCasePutOnOffScheduleRule> useCasePutScheduleOnOffRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCasePostScheduleOnOffRuleProvider = useCasePostScheduleOnOffRuleProvider;
    this.useCasePutScheduleOnOffRuleProvider = useCasePutScheduleOnOffRuleProvider;
    this.useCaseDeleteScheduleRuleProvider = useCaseDeleteScheduleRuleProvider;
  }

  /**
   * Each call reads all four providers once, in the order activity, post rule, put rule, delete
   * rule, then calls provideViewModel with those values; a null return becomes a
   * NullPointerException with the message below rather than a null injected into the activity.
   */
  @Override
  public EditOnOffViewModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(
            activityProvider.get(), useCasePostScheduleOnOffRuleProvider.get(), useCasePutScheduleOnOffRuleProvider.get(), useCaseDeleteScheduleRuleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; providers stay untouched until get().
   */
  public static EditOnOffProgrammingModule_ProvideViewModelFactory create(EditOnOffProgrammingModule module,
      Provider<CreateOnOffProgrammingActivity> activityProvider,
      Provider<UseCasePostOnOffScheduleRule> useCasePostScheduleOnOffRuleProvider,
      Provider<UseCasePutOnOffScheduleRule> useCasePutScheduleOnOffRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider) {
    return new EditOnOffProgrammingModule_ProvideViewModelFactory(module, activityProvider, useCasePostScheduleOnOffRuleProvider, useCasePutScheduleOnOffRuleProvider, useCaseDeleteScheduleRuleProvider);
  }

  /** Proxies {@link EditOnOffProgrammingModule#provideViewModel(CreateOnOffProgrammingActivity, UseCasePostOnOffScheduleRule, UseCasePutOnOffScheduleRule, UseCaseDeleteScheduleRule)}. */
  public static EditOnOffViewModel proxyProvideViewModel(EditOnOffProgrammingModule instance,
      CreateOnOffProgrammingActivity activity,
      UseCasePostOnOffScheduleRule useCasePostOnOffScheduleRule,
      UseCasePutOnOffScheduleRule useCasePutOnOffScheduleRule,
      UseCaseDeleteScheduleRule useCaseDeleteScheduleRule) {
    // No provider is involved here, so the caller decides where each rule instance comes from; the
    // null check matches the one in get().
    return Preconditions.checkNotNull(
        instance.provideViewModel(activity, useCasePostOnOffScheduleRule, useCasePutOnOffScheduleRule, useCaseDeleteScheduleRule),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
