/*
 * Builds DashboardViewModel instances for Dagger from twenty-two providers: eighteen for use-case
 * types and four for the module, smart-meter, house and account manager types. The constructor, or
 * the equivalent static create(), only stores the providers, and nothing is resolved until get()
 * is called. Each get() pulls one value from every provider and hands all twenty-two, in a fixed
 * order, to newInstance, which calls the DashboardViewModel constructor. Code that already holds
 * the dependencies can call newInstance directly and skip the providers.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.banner.UseCaseGetBanners;
import pt.edp.solar.domain.usecase.banner.UseCaseUpdateBanners;
import pt.edp.solar.domain.usecase.battery.UseCaseGetBatterySOC;
import pt.edp.solar.domain.usecase.battery.UseCaseGetDynamicEms;
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms;
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetDevice;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEstimatedEnergy;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterRealtime;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Providers are kept unresolved, so building the factory constructs no dependency; their
   * declaration order matches the constructor parameters and the arguments passed to newInstance.
   */
  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetBatterySOC> useCaseGetBatterySOCProvider;

  private final Provider<UseCaseGetDynamicEms> useCaseGetDynamicEmsProvider;

  private final Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider;

  private final Provider<UseCaseGetStructure> useCaseGetStructureProvider;

  private final Provider<UseCaseGetBanners> useCaseGetBannersProvider;

  private final Provider<UseCaseUpdateBanners> useCaseUpdateBannersProvider;

  private final Provider<UseCaseGetWaterHeaterRealtime> useCaseGetWaterHeaterRealtimeProvider;

  /**
   * Its type is GetHeatpumpRealtime, without the UseCase prefix its field name carries; Dagger
   * resolves it by that type alone, since no qualifier is present.
   */
  private final Provider<GetHeatpumpRealtime> useCaseGetHeatPumpRealtimeProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseHasSolarWalletData> useCaseHasSolarWalletDataProvider;

  private final Provider<UseCaseGetImproveConsumptionRecommendation> useCaseGetImproveConsumptionRecommendationProvider;

  private final Provider<UseCaseGetModules> useCaseGetModulesProvider;

  private final Provider<UseCaseGetDevice> useCaseGetDeviceProvider;

  private final Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider;

  /**
   * Each provider yields one value per get(), and none is derived from another, so the factory
   * keeps no state beyond these references.
   */
  private final Provider<UseCaseChangeHouse> useCaseChangeHouseProvider;

  private final Provider<UseCaseGetEnergyTotals> useCaseGetEnergyTotalsProvider;

  /**
   * From here on the providers supply manager objects rather than use cases, except
   * useCasGetEstimatedEnergyProvider, which sits between the smart-meter and house managers; its
   * position, not its name, fixes where its value lands in the ViewModel constructor.
   */
  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  private final Provider<UseCaseGetEstimatedEnergy> useCasGetEstimatedEnergyProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * Declared as the AccountManagerProtocol interface, so the ViewModel receives whatever
   * implementation is bound to that interface, as its last constructor argument.
   */
  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Parameter count and order must stay identical to create(), the field list and newInstance.
   * Adding a dependency to DashboardViewModel means adding a field, a constructor parameter, a
   * create() parameter, a get() argument and a newInstance parameter, all in the same slot.
   */
  public DashboardViewModel_Factory(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBatterySOC> useCaseGetBatterySOCProvider,
      Provider<UseCaseGetDynamicEms> useCaseGetDynamicEmsProvider,
      Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider,
      Provider<UseCaseGetStructure> useCaseGetStructureProvider,
      Provider<UseCaseGetBanners> useCaseGetBannersProvider,
      Provider<UseCaseUpdateBanners> useCaseUpdateBannersProvider,
      Provider<UseCaseGetWaterHeaterRealtime> useCaseGetWaterHeaterRealtimeProvider,
      Provider<GetHeatpumpRealtime> useCaseGetHeatPumpRealtimeProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseHasSolarWalletData> useCaseHasSolarWalletDataProvider,
      Provider<UseCaseGetImproveConsumptionRecommendation> useCaseGetImproveConsumptionRecommendationProvider,
      Provider<UseCaseGetModules> useCaseGetModulesProvider,
      Provider<UseCaseGetDevice> useCaseGetDeviceProvider,
      Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider,
      Provider<UseCaseChangeHouse> useCaseChangeHouseProvider,
      Provider<UseCaseGetEnergyTotals> useCaseGetEnergyTotalsProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<UseCaseGetEstimatedEnergy> useCasGetEstimatedEnergyProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    // Assignments only; no provider is called here, so an exception from any provider surfaces
    // only when get() runs, not when the factory is built.
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetBatterySOCProvider = useCaseGetBatterySOCProvider;
    this.useCaseGetDynamicEmsProvider = useCaseGetDynamicEmsProvider;
    this.useCaseSetDynamicEmsProvider = useCaseSetDynamicEmsProvider;
    this.useCaseGetStructureProvider = useCaseGetStructureProvider;
    this.useCaseGetBannersProvider = useCaseGetBannersProvider;
    this.useCaseUpdateBannersProvider = useCaseUpdateBannersProvider;
    this.useCaseGetWaterHeaterRealtimeProvider = useCaseGetWaterHeaterRealtimeProvider;
    this.useCaseGetHeatPumpRealtimeProvider = useCaseGetHeatPumpRealtimeProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseHasSolarWalletDataProvider = useCaseHasSolarWalletDataProvider;
    this.useCaseGetImproveConsumptionRecommendationProvider = useCaseGetImproveConsumptionRecommendationProvider;
    this.useCaseGetModulesProvider = useCaseGetModulesProvider;
    this.useCaseGetDeviceProvider = useCaseGetDeviceProvider;
    this.useCaseGetHeatPumpSmartChargingProvider = useCaseGetHeatPumpSmartChargingProvider;
    this.useCaseChangeHouseProvider = useCaseChangeHouseProvider;
    this.useCaseGetEnergyTotalsProvider = useCaseGetEnergyTotalsProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
    this.useCasGetEstimatedEnergyProvider = useCasGetEstimatedEnergyProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in argument order.
    // Each get() repeats all twenty-two lookups and returns a new DashboardViewModel, while
    // whether the dependencies are new or shared depends on each binding's scope. If a provider
    // throws, the later ones are not called and no ViewModel is created.
    return newInstance(useCaseGetEnergyPowerChartProvider.get(), useCaseGetBatterySOCProvider.get(), useCaseGetDynamicEmsProvider.get(), useCaseSetDynamicEmsProvider.get(), useCaseGetStructureProvider.get(), useCaseGetBannersProvider.get(), useCaseUpdateBannersProvider.get(), useCaseGetWaterHeaterRealtimeProvider.get(), useCaseGetHeatPumpRealtimeProvider.get(), useCaseSendActionsProvider.get(), useCaseHasSolarWalletDataProvider.get(), useCaseGetImproveConsumptionRecommendationProvider.get(), useCaseGetModulesProvider.get(), useCaseGetDeviceProvider.get(), useCaseGetHeatPumpSmartChargingProvider.get(), useCaseChangeHouseProvider.get(), useCaseGetEnergyTotalsProvider.get(), moduleManagerProvider.get(), smartMeterManagerProvider.get(), useCasGetEstimatedEnergyProvider.get(), houseManagerProvider.get(), accountManagerProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBatterySOC> useCaseGetBatterySOCProvider,
      Provider<UseCaseGetDynamicEms> useCaseGetDynamicEmsProvider,
      Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider,
      Provider<UseCaseGetStructure> useCaseGetStructureProvider,
      Provider<UseCaseGetBanners> useCaseGetBannersProvider,
      Provider<UseCaseUpdateBanners> useCaseUpdateBannersProvider,
      Provider<UseCaseGetWaterHeaterRealtime> useCaseGetWaterHeaterRealtimeProvider,
      Provider<GetHeatpumpRealtime> useCaseGetHeatPumpRealtimeProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseHasSolarWalletData> useCaseHasSolarWalletDataProvider,
      Provider<UseCaseGetImproveConsumptionRecommendation> useCaseGetImproveConsumptionRecommendationProvider,
      Provider<UseCaseGetModules> useCaseGetModulesProvider,
      Provider<UseCaseGetDevice> useCaseGetDeviceProvider,
      Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider,
      Provider<UseCaseChangeHouse> useCaseChangeHouseProvider,
      Provider<UseCaseGetEnergyTotals> useCaseGetEnergyTotalsProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<UseCaseGetEstimatedEnergy> useCasGetEstimatedEnergyProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    // Equivalent to the public constructor and adds no caching, so two calls give two separate
    // factories over the same providers.
    return new DashboardViewModel_Factory(useCaseGetEnergyPowerChartProvider, useCaseGetBatterySOCProvider, useCaseGetDynamicEmsProvider, useCaseSetDynamicEmsProvider, useCaseGetStructureProvider, useCaseGetBannersProvider, useCaseUpdateBannersProvider, useCaseGetWaterHeaterRealtimeProvider, useCaseGetHeatPumpRealtimeProvider, useCaseSendActionsProvider, useCaseHasSolarWalletDataProvider, useCaseGetImproveConsumptionRecommendationProvider, useCaseGetModulesProvider, useCaseGetDeviceProvider, useCaseGetHeatPumpSmartChargingProvider, useCaseChangeHouseProvider, useCaseGetEnergyTotalsProvider, moduleManagerProvider, smartMeterManagerProvider, useCasGetEstimatedEnergyProvider, houseManagerProvider, accountManagerProvider);
  }

  /**
   * Static, so it needs neither a factory instance nor any provider.
   */
  public static DashboardViewModel newInstance(
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetBatterySOC useCaseGetBatteryStateOfCharge,
      UseCaseGetDynamicEms useCaseGetDynamicEms, UseCaseSetDynamicEms useCaseSetDynamicEms,
      UseCaseGetStructure useCaseGetStructure, UseCaseGetBanners useCaseGetBanners,
      UseCaseUpdateBanners useCaseUpdateBanners,
      UseCaseGetWaterHeaterRealtime useCaseGetWaterHeaterRealtime,
      GetHeatpumpRealtime useCaseGetHeatPumpRealtime, UseCaseSendActions useCaseSendActions,
      UseCaseHasSolarWalletData useCaseHasSolarWalletData,
      UseCaseGetImproveConsumptionRecommendation useCaseGetImproveConsumptionRecommendation,
      UseCaseGetModules useCaseGetModules, UseCaseGetDevice useCaseGetDevice,
      UseCaseGetHeatPumpSmartCharging useCaseGetHeatPumpSmartCharging,
      UseCaseChangeHouse useCaseChangeHouse, UseCaseGetEnergyTotals useCaseGetEnergyTotals,
      ModuleManager moduleManager, SmartMeterManager smartMeterManager,
      UseCaseGetEstimatedEnergy useCasGetEstimatedEnergy, HouseManager houseManager,
      AccountManagerProtocol accountManagerProtocol) {
    // Passes its arguments unchanged and in the same order to the DashboardViewModel constructor.
    // All twenty-two parameter types are distinct, so reordering them here without changing the
    // constructor fails to compile rather than silently mis-wiring a dependency.
    // useCaseGetBatteryStateOfCharge receives the value from useCaseGetBatterySOCProvider in
    // get(), and accountManagerProtocol receives the value from accountManagerProvider.
    return new DashboardViewModel(useCaseGetEnergyPowerChart, useCaseGetBatteryStateOfCharge, useCaseGetDynamicEms, useCaseSetDynamicEms, useCaseGetStructure, useCaseGetBanners, useCaseUpdateBanners, useCaseGetWaterHeaterRealtime, useCaseGetHeatPumpRealtime, useCaseSendActions, useCaseHasSolarWalletData, useCaseGetImproveConsumptionRecommendation, useCaseGetModules, useCaseGetDevice, useCaseGetHeatPumpSmartCharging, useCaseChangeHouse, useCaseGetEnergyTotals, moduleManager, smartMeterManager, useCasGetEstimatedEnergy, houseManager, accountManagerProtocol);
  }
}
