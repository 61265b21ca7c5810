/*
 * Builds DeviceDetailViewModel instances for Dagger from eleven dependency providers. The
 * providers are handed in once, through create or the constructor, and kept. Each get call then
 * pulls one value from every provider and passes them, in constructor order, to newInstance, which
 * calls the view model constructor. Nothing is cached here, so every get returns a new view model,
 * while whether the dependencies inside it are shared depends on how each provider is scoped.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.user.UserManager;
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
 * Implements Dagger's Factory, so the graph can hold this object wherever a provider of
 * DeviceDetailViewModel is needed and call get on demand.
 */
public final class DeviceDetailViewModel_Factory implements Factory<DeviceDetailViewModel> {
  /**
   * Each field keeps one provider for the life of the factory, and none is resolved until get
   * runs, so building the factory does not build any use case or manager.
   */
  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<UseCaseGetAllScheduleRule> useCaseGetAllScheduleRuleProvider;

  private final Provider<UseCaseEnableRule> useCaseEnableRuleProvider;

  private final Provider<UseCaseGetRuleById> useCaseGetRuleByIdProvider;

  private final Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider;

  private final Provider<UseCaseGetModule> useCaseGetModuleProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider is only noticed as a
   * NullPointerException when get calls it.
   */
  public DeviceDetailViewModel_Factory(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<UseCaseGetAllScheduleRule> useCaseGetAllScheduleRuleProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetRuleById> useCaseGetRuleByIdProvider,
      Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider,
      Provider<UseCaseGetModule> useCaseGetModuleProvider) {
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetHouseTariffProvider = useCaseGetHouseTariffProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.userManagerProvider = userManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.useCaseGetAllScheduleRuleProvider = useCaseGetAllScheduleRuleProvider;
    this.useCaseEnableRuleProvider = useCaseEnableRuleProvider;
    this.useCaseGetRuleByIdProvider = useCaseGetRuleByIdProvider;
    this.useCasePutRetryRuleProvider = useCasePutRetryRuleProvider;
    this.useCaseGetModuleProvider = useCaseGetModuleProvider;
  }

  @Override
  public DeviceDetailViewModel get() {
    // Calls get on the providers left to right in the constructor's parameter order, so any side
    // effects of creating a dependency happen in that order. If one provider throws, the later
    // ones are not called and no view model is made.
    return newInstance(useCaseGetEnergyPowerChartProvider.get(), useCaseGetHouseTariffProvider.get(), useCaseGetBillingPeriodsProvider.get(), useCaseSendActionsProvider.get(), userManagerProvider.get(), houseManagerProvider.get(), useCaseGetAllScheduleRuleProvider.get(), useCaseEnableRuleProvider.get(), useCaseGetRuleByIdProvider.get(), useCasePutRetryRuleProvider.get(), useCaseGetModuleProvider.get());
  }

  /**
   * Does the same as the constructor. Callers holding only providers use this, while callers that
   * already have the objects use newInstance.
   */
  public static DeviceDetailViewModel_Factory create(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetHouseTariff> useCaseGetHouseTariffProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<UseCaseGetAllScheduleRule> useCaseGetAllScheduleRuleProvider,
      Provider<UseCaseEnableRule> useCaseEnableRuleProvider,
      Provider<UseCaseGetRuleById> useCaseGetRuleByIdProvider,
      Provider<UseCasePutRetryRule> useCasePutRetryRuleProvider,
      Provider<UseCaseGetModule> useCaseGetModuleProvider) {
    return new DeviceDetailViewModel_Factory(useCaseGetEnergyPowerChartProvider, useCaseGetHouseTariffProvider, useCaseGetBillingPeriodsProvider, useCaseSendActionsProvider, userManagerProvider, houseManagerProvider, useCaseGetAllScheduleRuleProvider, useCaseEnableRuleProvider, useCaseGetRuleByIdProvider, useCasePutRetryRuleProvider, useCaseGetModuleProvider);
  }

  /**
   * Takes ready objects instead of providers and passes them straight to the view model
   * constructor, which lets the graph or a test supply values without wrapping them in providers.
   */
  public static DeviceDetailViewModel newInstance(
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetHouseTariff useCaseGetHouseTariff,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods, UseCaseSendActions useCaseSendActions,
      UserManager userManager, HouseManager houseManager,
      UseCaseGetAllScheduleRule useCaseGetAllScheduleRule, UseCaseEnableRule useCaseEnableRule,
      UseCaseGetRuleById useCaseGetRuleById, UseCasePutRetryRule useCasePutRetryRule,
      UseCaseGetModule useCaseGetModule) {
    // All eleven parameter types differ, so putting the arguments here or in get in a different
    // order from the view model constructor fails to compile instead of wiring the wrong object.
    return new DeviceDetailViewModel(useCaseGetEnergyPowerChart, useCaseGetHouseTariff, useCaseGetBillingPeriods, useCaseSendActions, userManager, houseManager, useCaseGetAllScheduleRule, useCaseEnableRule, useCaseGetRuleById, useCasePutRetryRule, useCaseGetModule);
  }
}
