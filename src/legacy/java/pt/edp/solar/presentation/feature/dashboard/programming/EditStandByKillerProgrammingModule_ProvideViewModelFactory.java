/*
 * Supplies an EditStandByKillerViewModel for a CreateStandByProgrammingActivity, built from rules
 * that post, put and delete stand-by killer schedules. get() resolves the activity and the three
 * rules from their providers on each call and passes them, in that order, to
 * EditStandByKillerProgrammingModule.provideViewModel. proxyProvideViewModel makes the same module
 * call with already resolved arguments. A null view model from the module is rejected on both
 * paths with a NullPointerException.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleStandByKillerRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleStandByKillerRule;

public final class EditStandByKillerProgrammingModule_ProvideViewModelFactory implements Factory<EditStandByKillerViewModel> {
  /**
   * The same module object serves every get() for the lifetime of this factory; it is not looked
   * up again per call.
   */
  private final EditStandByKillerProgrammingModule module;

  /**
   * Resolved on each get() and passed to provideViewModel as its first argument.
   */
  private final Provider<CreateStandByProgrammingActivity> activityProvider;

  private final Provider<UseCasePostScheduleStandByKillerRule> useCasePostScheduleStandByKillerRuleProvider;

  private final Provider<UseCasePutScheduleStandByKillerRule> useCasePutScheduleStandByKillerRuleProvider;

  /**
   * Supplies the delete rule, which goes into provideViewModel's fourth and last argument.
   */
  private final Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider;

  /**
   * Stores the five references as they are; a null argument is not noticed until get() uses it.
   */
  public EditStandByKillerProgrammingModule_ProvideViewModelFactory(
      EditStandByKillerProgrammingModule module,
      Provider<CreateStandByProgrammingActivity> activityProvider,
      Provider<UseCasePostScheduleStandByKillerRule> useCasePostScheduleStandByKillerRuleProvider,
      Provider<UseCasePutScheduleStandByKillerRule> useCasePutScheduleStandByKillerRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCasePostScheduleStandByKillerRuleProvider = useCasePostScheduleStandByKillerRuleProvider;
    this.useCasePutScheduleStandByKillerRuleProvider = useCasePutScheduleStandByKillerRuleProvider;
    this.useCaseDeleteScheduleRuleProvider = useCaseDeleteScheduleRuleProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers run as activity, post rule, put
   * rule, delete rule; an exception from any of them stops the call before the module is reached.
   */
  @Override
  public EditStandByKillerViewModel get() {
    // A non-null view model passes through unchanged; a null one throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideViewModel(
            activityProvider.get(), useCasePostScheduleStandByKillerRuleProvider.get(), useCasePutScheduleStandByKillerRuleProvider.get(), useCaseDeleteScheduleRuleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it wires the providers but calls none of them.
   */
  public static EditStandByKillerProgrammingModule_ProvideViewModelFactory create(
      EditStandByKillerProgrammingModule module,
      Provider<CreateStandByProgrammingActivity> activityProvider,
      Provider<UseCasePostScheduleStandByKillerRule> useCasePostScheduleStandByKillerRuleProvider,
      Provider<UseCasePutScheduleStandByKillerRule> useCasePutScheduleStandByKillerRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider) {
    return new EditStandByKillerProgrammingModule_ProvideViewModelFactory(
        module, activityProvider, useCasePostScheduleStandByKillerRuleProvider, useCasePutScheduleStandByKillerRuleProvider, useCaseDeleteScheduleRuleProvider);
  }

  /** Proxies {@link EditStandByKillerProgrammingModule#provideViewModel(CreateStandByProgrammingActivity, UseCasePostScheduleStandByKillerRule, UseCasePutScheduleStandByKillerRule, UseCaseDeleteScheduleRule)}. */
  public static EditStandByKillerViewModel proxyProvideViewModel(
      EditStandByKillerProgrammingModule instance,
      CreateStandByProgrammingActivity activity,
      UseCasePostScheduleStandByKillerRule useCasePostScheduleStandByKillerRule,
      UseCasePutScheduleStandByKillerRule useCasePutScheduleStandByKillerRule,
      UseCaseDeleteScheduleRule useCaseDeleteScheduleRule) {
    // Same module call and null check as get(), but the four inputs come from the caller instead
    // of from providers.
    return Preconditions.checkNotNull(
        instance.provideViewModel(activity, useCasePostScheduleStandByKillerRule, useCasePutScheduleStandByKillerRule, useCaseDeleteScheduleRule),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
