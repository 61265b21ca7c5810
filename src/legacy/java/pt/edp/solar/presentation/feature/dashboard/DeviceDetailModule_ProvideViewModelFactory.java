/*
 * Builds a DeviceDetailViewModel by taking the ModuleDetailActivity and nine use cases from their
 * providers and passing them, with the held DeviceDetailModule, to the module's provideViewModel
 * method. The constructor and create only store the providers, so no dependency is fetched until
 * get() runs. get() delegates to the static proxyProvideViewModel, which makes the module call and
 * rejects a null result, so both paths share the same null check.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetAllScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetRuleById;
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule;

/**
 * Implements Factory, so it can be used wherever a Provider<DeviceDetailViewModel> is expected; it
 * keeps no instance, so each get() call runs the module method again.
 */
public final class DeviceDetailModule_ProvideViewModelFactory implements Factory<DeviceDetailViewModel> {
  /**
   * The module is held directly rather than through a Provider, so every get() call uses this same
   * object.
   */
  private final DeviceDetailModule module;

  /**
   * Supplies the activity the view model is built for; it is read only inside get(), so it needs
   * to be able to produce an activity by then.
   */
  private final Provider<ModuleDetailActivity> activityProvider;

  private final Provider<UseCaseGetAllScheduleRule> useCaseGetAllScheduleRuleProvider;

  private final Provider<UseCaseGetRuleById> useCaseGetRuleByIdProvider;

  private final Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider;

  private final Provider<UseCaseEnableRule> useCaseEnableRuleProvider;

  private final Provider<UseCaseGetModule> useCaseGetModuleProvider;

  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  /**
   * Stores the eleven arguments without calling any of them, so creating this factory never
   * triggers creation of the activity or use cases; no null checks are done here.
   */
  public DeviceDetailModule_ProvideViewModelFactory(DeviceDetailModule module,
      Provider<ModuleDetailActivity> activityProvider,
      Provider<UseCaseGetAllScheduleRule> useCaseGetAllScheduleRuleProvider,
      Provider<UseCaseGetRuleById> useCaseGetRuleByIdProvider,
      Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetModule> useCaseGetModuleProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetAllScheduleRuleProvider = useCaseGetAllScheduleRuleProvider;
    this.useCaseGetRuleByIdProvider = useCaseGetRuleByIdProvider;
    this.useCasePutRetryRuleProvider = useCasePutRetryRuleProvider;
    this.useCaseEnableRuleProvider = useCaseEnableRuleProvider;
    this.useCaseGetModuleProvider = useCaseGetModuleProvider;
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetHouseTariffProvider = useCaseGetHouseTariffProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
  }

  @Override
  public DeviceDetailViewModel get() {
    // Fetches the activity and the nine use cases once per call, in left-to-right argument order;
    // if any provider's get() throws, the module method is never reached.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseGetAllScheduleRuleProvider.get(), useCaseGetRuleByIdProvider.get(), useCasePutRetryRuleProvider.get(), useCaseEnableRuleProvider.get(), useCaseGetModuleProvider.get(), useCaseGetEnergyPowerChartProvider.get(), useCaseGetHouseTariffProvider.get(), useCaseGetBillingPeriodsProvider.get(), useCaseSendActionsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven arguments in the same order.
   */
  public static DeviceDetailModule_ProvideViewModelFactory create(DeviceDetailModule module,
      Provider<ModuleDetailActivity> activityProvider,
      Provider<UseCaseGetAllScheduleRule> useCaseGetAllScheduleRuleProvider,
      Provider<UseCaseGetRuleById> useCaseGetRuleByIdProvider,
      Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetModule> useCaseGetModuleProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    return new DeviceDetailModule_ProvideViewModelFactory(module, activityProvider, useCaseGetAllScheduleRuleProvider, useCaseGetRuleByIdProvider, useCasePutRetryRuleProvider, useCaseEnableRuleProvider, useCaseGetModuleProvider, useCaseGetEnergyPowerChartProvider, useCaseGetHouseTariffProvider, useCaseGetBillingPeriodsProvider, useCaseSendActionsProvider);
  }

  /**
   * Calls the module method with values that are already resolved, so code that holds instances
   * rather than providers can build the view model through the same null check.
   */
  public static DeviceDetailViewModel proxyProvideViewModel(DeviceDetailModule instance,
      ModuleDetailActivity activity, UseCaseGetAllScheduleRule useCaseGetAllScheduleRule,
      UseCaseGetRuleById useCaseGetRuleById, UseCasePutRetryRule useCasePutRetryRule,
      UseCaseEnableRule useCaseEnableRule, UseCaseGetModule useCaseGetModule,
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetHouseTariff useCaseGetHouseTariff,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods, UseCaseSendActions useCaseSendActions) {
    // If provideViewModel returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseGetAllScheduleRule, useCaseGetRuleById, useCasePutRetryRule, useCaseEnableRule, useCaseGetModule, useCaseGetEnergyPowerChart, useCaseGetHouseTariff, useCaseGetBillingPeriods, useCaseSendActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
