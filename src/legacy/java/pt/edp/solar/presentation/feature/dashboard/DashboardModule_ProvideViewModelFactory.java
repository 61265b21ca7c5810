/*
 * Builds a DashboardViewModel for Dagger from a DashboardModule, a provider for the
 * DashboardActivity and providers for nineteen use-case objects. The constructor and create only
 * store these. get() resolves every provider in a fixed order and passes the values to the static
 * proxyProvideViewModel, which calls the module's provideViewModel and refuses a null result. The
 * same argument order runs through the constructor, create, get and the proxy, so a new dependency
 * has to sit at the same position in all four.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.routines.UseCaseExecuteRoutine;
import pt.edp.solar.domain.usecase.routines.UseCaseGetRoutines;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime;

/**
 * A Dagger Factory is a Provider, so an instance can be passed wherever a
 * Provider<DashboardViewModel> is expected. It holds no view model itself.
 */
public final class DashboardModule_ProvideViewModelFactory implements Factory<DashboardViewModel> {
  /**
   * The factory keeps this module by reference and uses it on every get(), so the module's
   * provideViewModel runs once per request.
   */
  private final DashboardModule module;

  /**
   * get() resolves the activity first, ahead of every use case, and passes it as the first
   * argument to provideViewModel.
   */
  private final Provider<DashboardActivity> activityProvider;

  /**
   * This is the first use case. get() resolves it right after the activity, and it becomes
   * provideViewModel's second argument.
   */
  private final Provider<UseCaseChangeHouse> useCaseChangeHouseProvider;

  private final Provider<UseCaseGetRoutines> useCaseGetRoutinesProvider;

  private final Provider<UseCaseExecuteRoutine> useCaseExecuteRoutineProvider;

  private final Provider<UseCaseGetBatterySOC> useCaseGetBatterySOCProvider;

  private final Provider<UseCaseGetDynamicEms> useCaseGetDynamicEmsProvider;

  private final Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider;

  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  /**
   * This field and the next ten carry an m prefix that only mirrors the proxy's parameter names.
   * Position, not naming, decides which argument each value becomes.
   */
  private final Provider<UseCaseGetStructure> mUseCaseGetStructureProvider;

  private final Provider<UseCaseGetBanners> mUseCaseGetBannersProvider;

  private final Provider<UseCaseUpdateBanners> mUseCaseUpdateBannersProvider;

  /**
   * Its declared type is GetWaterHeaterRealtime, without the UseCase prefix that the field name
   * suggests. The heat pump provider below is the same.
   */
  private final Provider<GetWaterHeaterRealtime> mUseCaseGetWaterHeaterRealtimeProvider;

  private final Provider<GetHeatpumpRealtime> mUseCaseGetHeatpumpRealtimeProvider;

  private final Provider<UseCaseSendActions> mUseCaseSendActionsProvider;

  /**
   * It holds a UseCaseGetImproveConsumptionRecommendation. The field name leaves out the Improve
   * part, so search by type when tracing it.
   */
  private final Provider<UseCaseGetImproveConsumptionRecommendation> mUseCaseGetConsumptionRecommendationProvider;

  private final Provider<UseCaseGetModules> mUseCaseGetModulesProvider;

  /**
   * The field name is plural but the type is the singular UseCaseGetDevice. It is the seventeenth
   * provider resolved in get(), right after mUseCaseGetModulesProvider.
   */
  private final Provider<UseCaseGetDevice> mUseCaseGetDevicesProvider;

  private final Provider<UseCaseGetHeatPumpSmartCharging> mUseCaseGetHeatPumpSmartChargingProvider;

  private final Provider<UseCaseHasSolarWalletData> mUseCaseHasSolarWalletDataProvider;

  /**
   * This is the twentieth and last provider, placed after the m-prefixed group. get() resolves it
   * last, and it becomes the final argument to provideViewModel.
   */
  private final Provider<UseCaseGetEnergyTotals> useCaseGetEnergyTotalsProvider;

  /**
   * The constructor only stores its arguments. No provider is called and no module method runs
   * until get(), so building the factory does nothing to the dependencies.
   */
  public DashboardModule_ProvideViewModelFactory(DashboardModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseChangeHouse> useCaseChangeHouseProvider,
      Provider<UseCaseGetRoutines> useCaseGetRoutinesProvider,
      Provider<UseCaseExecuteRoutine> useCaseExecuteRoutineProvider,
      Provider<UseCaseGetBatterySOC> useCaseGetBatterySOCProvider,
      Provider<UseCaseGetDynamicEms> useCaseGetDynamicEmsProvider,
      Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetStructure> mUseCaseGetStructureProvider,
      Provider<UseCaseGetBanners> mUseCaseGetBannersProvider,
      Provider<UseCaseUpdateBanners> mUseCaseUpdateBannersProvider,
      Provider<GetWaterHeaterRealtime> mUseCaseGetWaterHeaterRealtimeProvider,
      Provider<GetHeatpumpRealtime> mUseCaseGetHeatpumpRealtimeProvider,
      Provider<UseCaseSendActions> mUseCaseSendActionsProvider,
      Provider<UseCaseGetImproveConsumptionRecommendation> mUseCaseGetConsumptionRecommendationProvider,
      Provider<UseCaseGetModules> mUseCaseGetModulesProvider,
      Provider<UseCaseGetDevice> mUseCaseGetDevicesProvider,
      Provider<UseCaseGetHeatPumpSmartCharging> mUseCaseGetHeatPumpSmartChargingProvider,
      Provider<UseCaseHasSolarWalletData> mUseCaseHasSolarWalletDataProvider,
      Provider<UseCaseGetEnergyTotals> useCaseGetEnergyTotalsProvider) {
    // Nothing here checks for null. A null module or provider is accepted and only fails with a
    // NullPointerException when get() dereferences it.
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseChangeHouseProvider = useCaseChangeHouseProvider;
    this.useCaseGetRoutinesProvider = useCaseGetRoutinesProvider;
    this.useCaseExecuteRoutineProvider = useCaseExecuteRoutineProvider;
    this.useCaseGetBatterySOCProvider = useCaseGetBatterySOCProvider;
    this.useCaseGetDynamicEmsProvider = useCaseGetDynamicEmsProvider;
    this.useCaseSetDynamicEmsProvider = useCaseSetDynamicEmsProvider;
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.mUseCaseGetStructureProvider = mUseCaseGetStructureProvider;
    this.mUseCaseGetBannersProvider = mUseCaseGetBannersProvider;
    this.mUseCaseUpdateBannersProvider = mUseCaseUpdateBannersProvider;
    this.mUseCaseGetWaterHeaterRealtimeProvider = mUseCaseGetWaterHeaterRealtimeProvider;
    this.mUseCaseGetHeatpumpRealtimeProvider = mUseCaseGetHeatpumpRealtimeProvider;
    this.mUseCaseSendActionsProvider = mUseCaseSendActionsProvider;
    this.mUseCaseGetConsumptionRecommendationProvider = mUseCaseGetConsumptionRecommendationProvider;
    this.mUseCaseGetModulesProvider = mUseCaseGetModulesProvider;
    this.mUseCaseGetDevicesProvider = mUseCaseGetDevicesProvider;
    this.mUseCaseGetHeatPumpSmartChargingProvider = mUseCaseGetHeatPumpSmartChargingProvider;
    this.mUseCaseHasSolarWalletDataProvider = mUseCaseHasSolarWalletDataProvider;
    this.useCaseGetEnergyTotalsProvider = useCaseGetEnergyTotalsProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Java evaluates these twenty get() calls left to right. If, say, the ninth
    // (mUseCaseGetStructureProvider) throws, the remaining eleven are never called and
    // provideViewModel is never reached. Nothing is cached, so two get() calls ask every provider
    // twice and call provideViewModel twice.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseChangeHouseProvider.get(), useCaseGetRoutinesProvider.get(), useCaseExecuteRoutineProvider.get(), useCaseGetBatterySOCProvider.get(), useCaseGetDynamicEmsProvider.get(), useCaseSetDynamicEmsProvider.get(), useCaseGetEnergyPowerChartProvider.get(), mUseCaseGetStructureProvider.get(), mUseCaseGetBannersProvider.get(), mUseCaseUpdateBannersProvider.get(), mUseCaseGetWaterHeaterRealtimeProvider.get(), mUseCaseGetHeatpumpRealtimeProvider.get(), mUseCaseSendActionsProvider.get(), mUseCaseGetConsumptionRecommendationProvider.get(), mUseCaseGetModulesProvider.get(), mUseCaseGetDevicesProvider.get(), mUseCaseGetHeatPumpSmartChargingProvider.get(), mUseCaseHasSolarWalletDataProvider.get(), useCaseGetEnergyTotalsProvider.get());
  }

  /**
   * A static twin of the constructor, taking the same twenty-one arguments in the same order and
   * returning a new factory on each call.
   */
  public static DashboardModule_ProvideViewModelFactory create(DashboardModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseChangeHouse> useCaseChangeHouseProvider,
      Provider<UseCaseGetRoutines> useCaseGetRoutinesProvider,
      Provider<UseCaseExecuteRoutine> useCaseExecuteRoutineProvider,
      Provider<UseCaseGetBatterySOC> useCaseGetBatterySOCProvider,
      Provider<UseCaseGetDynamicEms> useCaseGetDynamicEmsProvider,
      Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetStructure> mUseCaseGetStructureProvider,
      Provider<UseCaseGetBanners> mUseCaseGetBannersProvider,
      Provider<UseCaseUpdateBanners> mUseCaseUpdateBannersProvider,
      Provider<GetWaterHeaterRealtime> mUseCaseGetWaterHeaterRealtimeProvider,
      Provider<GetHeatpumpRealtime> mUseCaseGetHeatpumpRealtimeProvider,
      Provider<UseCaseSendActions> mUseCaseSendActionsProvider,
      Provider<UseCaseGetImproveConsumptionRecommendation> mUseCaseGetConsumptionRecommendationProvider,
      Provider<UseCaseGetModules> mUseCaseGetModulesProvider,
      Provider<UseCaseGetDevice> mUseCaseGetDevicesProvider,
      Provider<UseCaseGetHeatPumpSmartCharging> mUseCaseGetHeatPumpSmartChargingProvider,
      Provider<UseCaseHasSolarWalletData> mUseCaseHasSolarWalletDataProvider,
      Provider<UseCaseGetEnergyTotals> useCaseGetEnergyTotalsProvider) {
    return new DashboardModule_ProvideViewModelFactory(module, activityProvider, useCaseChangeHouseProvider, useCaseGetRoutinesProvider, useCaseExecuteRoutineProvider, useCaseGetBatterySOCProvider, useCaseGetDynamicEmsProvider, useCaseSetDynamicEmsProvider, useCaseGetEnergyPowerChartProvider, mUseCaseGetStructureProvider, mUseCaseGetBannersProvider, mUseCaseUpdateBannersProvider, mUseCaseGetWaterHeaterRealtimeProvider, mUseCaseGetHeatpumpRealtimeProvider, mUseCaseSendActionsProvider, mUseCaseGetConsumptionRecommendationProvider, mUseCaseGetModulesProvider, mUseCaseGetDevicesProvider, mUseCaseGetHeatPumpSmartChargingProvider, mUseCaseHasSolarWalletDataProvider, useCaseGetEnergyTotalsProvider);
  }

  /**
   * Runs the provision step on values that are already resolved, with no factory instance needed.
   * The parameter named useCaseGetBatterySoc receives the value supplied by the field
   * useCaseGetBatterySOCProvider.
   */
  public static DashboardViewModel proxyProvideViewModel(DashboardModule instance,
      DashboardActivity activity, UseCaseChangeHouse useCaseChangeHouse,
      UseCaseGetRoutines useCaseGetRoutines, UseCaseExecuteRoutine useCaseExecuteRoutine,
      UseCaseGetBatterySOC useCaseGetBatterySoc, UseCaseGetDynamicEms useCaseGetDynamicEms,
      UseCaseSetDynamicEms useCaseSetDynamicEms,
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetStructure mUseCaseGetStructure, UseCaseGetBanners mUseCaseGetBanners,
      UseCaseUpdateBanners mUseCaseUpdateBanners, GetWaterHeaterRealtime mUseCaseGetWaterHeaterRealtime,
      GetHeatpumpRealtime mUseCaseGetHeatpumpRealtime, UseCaseSendActions mUseCaseSendActions,
      UseCaseGetImproveConsumptionRecommendation mUseCaseGetConsumptionRecommendation,
      UseCaseGetModules mUseCaseGetModules, UseCaseGetDevice mUseCaseGetDevices,
      UseCaseGetHeatPumpSmartCharging mUseCaseGetHeatPumpSmartCharging,
      UseCaseHasSolarWalletData mUseCaseHasSolarWalletData,
      UseCaseGetEnergyTotals useCaseGetEnergyTotals) {
    // The arguments are passed on in the order they arrived. A null result becomes a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseChangeHouse, useCaseGetRoutines, useCaseExecuteRoutine, useCaseGetBatterySoc, useCaseGetDynamicEms, useCaseSetDynamicEms, useCaseGetEnergyPowerChart, mUseCaseGetStructure, mUseCaseGetBanners, mUseCaseUpdateBanners, mUseCaseGetWaterHeaterRealtime, mUseCaseGetHeatpumpRealtime, mUseCaseSendActions, mUseCaseGetConsumptionRecommendation, mUseCaseGetModules, mUseCaseGetDevices, mUseCaseGetHeatPumpSmartCharging, mUseCaseHasSolarWalletData, useCaseGetEnergyTotals), "Cannot return null from a non-@Nullable @Provides method");
  }
}
