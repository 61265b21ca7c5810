/*
 * Builds an EditEconomicScheduleViewModel from a CreateEconomicScheduleProgrammingActivity and
 * three schedule rules: post low tariff, put low tariff and delete schedule. get() reads the four
 * providers in order and passes the values to
 * EditEconomicScheduleProgrammingModule.provideViewModel. proxyProvideViewModel runs the same call
 * with values the caller has already resolved. Both paths turn a null view model into a
 * NullPointerException. Each get() calls the module again, so whether the same view model comes
 * back depends entirely on provideViewModel.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleLowTariffRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleLowTariffRule;

public final class EditEconomicScheduleProgrammingModule_ProvideViewModelFactory implements Factory<EditEconomicScheduleViewModel> {
  /**
   * Held directly and shared by every get() and every copy made through create, so any state it
   * keeps carries across calls.
   */
  private final EditEconomicScheduleProgrammingModule module;

  /**
   * Supplies the activity that is passed as the first argument to provideViewModel.
   */
  private final Provider<CreateEconomicScheduleProgrammingActivity> activityProvider;

  private final Provider<UseCasePostScheduleLowTariffRule> useCasePostScheduleLowTarifRuleProvider;

  private final Provider<UseCasePutScheduleLowTariffRule> useCasePutScheduleLowTarifRuleProvider;

  private final Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider;

  /**
   * Only stores references; a null provider is not detected here and fails later, when get()
   * dereferences it.
   */
  public EditEconomicScheduleProgrammingModule_ProvideViewModelFactory(
      EditEconomicScheduleProgrammingModule module,
      Provider<CreateEconomicScheduleProgrammingActivity> activityProvider,
      Provider<UseCasePostScheduleLowTariffRule> useCasePostScheduleLowTarifRuleProvider,
      Provider<UseCasePutScheduleLowTariffRule> useCasePutScheduleLowTarifRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCasePostScheduleLowTarifRuleProvider = useCasePostScheduleLowTarifRuleProvider;
    this.useCasePutScheduleLowTarifRuleProvider = useCasePutScheduleLowTarifRuleProvider;
    this.useCaseDeleteScheduleRuleProvider = useCaseDeleteScheduleRuleProvider;
  }

  /**
   * Arguments are evaluated left to right, so the activity provider is called before the post, put
   * and delete rule providers; if any provider throws, the later ones are never called and no view
   * model is built.
   */
  @Override
  public EditEconomicScheduleViewModel get() {
    // checkNotNull returns the view model unchanged when it is non-null; a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideViewModel(
            activityProvider.get(), useCasePostScheduleLowTarifRuleProvider.get(), useCasePutScheduleLowTarifRuleProvider.get(), useCaseDeleteScheduleRuleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that does no resolving, so providers are only called
   * later, from get().
   */
  public static EditEconomicScheduleProgrammingModule_ProvideViewModelFactory create(
      EditEconomicScheduleProgrammingModule module,
      Provider<CreateEconomicScheduleProgrammingActivity> activityProvider,
      Provider<UseCasePostScheduleLowTariffRule> useCasePostScheduleLowTarifRuleProvider,
      Provider<UseCasePutScheduleLowTariffRule> useCasePutScheduleLowTarifRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider) {
    return new EditEconomicScheduleProgrammingModule_ProvideViewModelFactory(
        module, activityProvider, useCasePostScheduleLowTarifRuleProvider, useCasePutScheduleLowTarifRuleProvider, useCaseDeleteScheduleRuleProvider);
  }

  /** Proxies {@link EditEconomicScheduleProgrammingModule#provideViewModel(CreateEconomicScheduleProgrammingActivity, UseCasePostScheduleLowTariffRule, UseCasePutScheduleLowTariffRule, UseCaseDeleteScheduleRule)}. */
  public static EditEconomicScheduleViewModel proxyProvideViewModel(
      EditEconomicScheduleProgrammingModule instance,
      CreateEconomicScheduleProgrammingActivity activity,
      UseCasePostScheduleLowTariffRule useCasePostScheduleLowTariffRule,
      UseCasePutScheduleLowTariffRule useCasePutScheduleLowTariffRule,
      UseCaseDeleteScheduleRule useCaseDeleteScheduleRule) {
    // Calls the module with the four given values and never touches a provider; a null result
    // throws just as in get().
    return Preconditions.checkNotNull(
        instance.provideViewModel(activity, useCasePostScheduleLowTariffRule, useCasePutScheduleLowTariffRule, useCaseDeleteScheduleRule),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
