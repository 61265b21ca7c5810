package pt.edp.solar.di;

import javax.inject.Provider;
import pt.edp.solar.data.mapper.HeatpumpMapper;
import pt.edp.solar.data.mapper.WaterHeaterMapper;
import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.data.repository.SolarWalletRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetDeviceFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetModulesFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetConsumptionDisaggregationFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetEnergyTotalsFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetImproveConsumptionRecommendationFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetDynamicEmsFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetHeatpumpRealtimeFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetWaterHeaterRealtimeFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory;
import pt.edp.solar.di.usecases.SolarWalletUseCases;
import pt.edp.solar.di.usecases.SolarWalletUseCases_ProvideUseCaseHasSolarWalletData$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseGetBanners$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseGetStructure$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseUpdateBanners$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUnsubscribeFromNotificationsFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetRedyMailList$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseUpdateRedyMailList$android_storeReleaseFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.banner.UseCaseGetBanners;
import pt.edp.solar.domain.usecase.banner.UseCaseUpdateBanners;
import pt.edp.solar.domain.usecase.battery.UseCaseGetDynamicEms;
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms;
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation;
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetDevice;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime;
import pt.edp.solar.presentation.configurations.ConfigurationsModule;
import pt.edp.solar.presentation.configurations.ConfigurationsModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.configurations.ConfigurationsViewModel;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.DashboardViewModel;
import pt.edp.solar.presentation.feature.dashboard.ProfileModule;
import pt.edp.solar.presentation.feature.dashboard.ProfileModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel;

/**
 * Implements AppComponent by wiring each use case from the shared providers held here; nested
 * subcomponents reach those providers through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every getter in the subcomponent dereferences these provider fields. They are not final, so
   * they must be assigned before any subcomponent method runs, or get() throws
   * NullPointerException.
   */
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  /**
   * The battery client feeds both dynamic EMS use cases, reading and writing through the same
   * provider.
   */
  private Provider<BatteryRepositoryImpl> provideRxUIAPIBatteryClientProvider;

  private Provider<MeteringRepositoryImpl> provideRxUIAPIDataMeteringClientProvider;

  private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

  /**
   * The water heater mapper is passed alongside the water heater repository, and only the realtime
   * use case takes both.
   */
  private Provider<WaterHeaterMapper> provideWaterHeaterMapperProvider;

  private Provider<WaterHeaterRepositoryImpl> provideWaterHeaterRepositoryProvider;

  private Provider<HeatpumpMapper> provideHeatpumpMapperProvider;

  private Provider<HeatpumpRepositoryImpl> provideHeatpumpRepositoryProvider;

  /**
   * The equipment client backs the house list as well as modules and devices, so changing its
   * binding affects the profile screen too.
   */
  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  private Provider<SolarWalletRepositoryImpl> provideSolarWalletRepositoryProvider;

  private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;

  /**
   * This is an inner, non-static class so it can read the component's providers through
   * DaggerAppComponent.this. Each instance keeps a reference to the component that created it.
   */
  private final class DashboardActivitySubcomponentImpl implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    /**
     * This single activity instance is handed to the dashboard, configurations and profile view
     * models alike.
     */
    private final DashboardActivity seedInstance;

    private final EquipmentsUseCases equipmentsUseCases;

    private final DashboardModule dashboardModule;

    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final ConfigurationsModule configurationsModule;

    private final UserManagementUseCases userManagementUseCases;

    private final MeteringUsesCases meteringUsesCases;

    private final ProfileModule profileModule;

    private final SolarWalletUseCases solarWalletUseCases;

    private final StructureUseCases structureUseCases;

    /**
     * Each getter calls its module method again on every call and keeps nothing. Two calls can
     * yield distinct use case objects unless the module or provider itself reuses them.
     */
    private UseCaseGetDynamicEms getUseCaseGetDynamicEms() {
      // Arguments go in the order of the module method's parameters: module, scheduler, account
      // manager, then repository. A change to that signature must be mirrored here.
      return MiscellaneousUseCaseModule_ProvideUseCaseGetDynamicEmsFactory.proxyProvideUseCaseGetDynamicEms(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIBatteryClientProvider.get());
    }

    private UseCaseSetDynamicEms getUseCaseSetDynamicEms() {
      return MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory.proxyProvideUseCaseSetDynamicEms(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIBatteryClientProvider.get());
    }

    private UseCaseGetEnergyPowerChart getUseCaseGetEnergyPowerChart() {
      return MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory.proxyProvideUseCaseGetEnergyPowerChart(meteringUsesCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetStructure getUseCaseGetStructure() {
      return StructureUseCases_ProvideUseCaseGetStructure$android_storeReleaseFactory.proxyProvideUseCaseGetStructure$android_storeRelease(structureUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseGetBanners getUseCaseGetBanners() {
      return StructureUseCases_ProvideUseCaseGetBanners$android_storeReleaseFactory.proxyProvideUseCaseGetBanners$android_storeRelease(structureUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseUpdateBanners getUseCaseUpdateBanners() {
      return StructureUseCases_ProvideUseCaseUpdateBanners$android_storeReleaseFactory.proxyProvideUseCaseUpdateBanners$android_storeRelease(structureUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * This one takes a fifth argument, the mapper, after the repository. It must stay in that
     * position to match the module method.
     */
    private GetWaterHeaterRealtime getGetWaterHeaterRealtime() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetWaterHeaterRealtimeFactory.proxyProvideUseCaseGetWaterHeaterRealtime(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideWaterHeaterRepositoryProvider.get(), DaggerAppComponent.this.provideWaterHeaterMapperProvider.get());
    }

    /**
     * This follows the same shape as the water heater case: the repository comes first, then the
     * heat pump mapper.
     */
    private GetHeatpumpRealtime getGetHeatpumpRealtime() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHeatpumpRealtimeFactory.proxyProvideUseCaseGetHeatpumpRealtime(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get(), DaggerAppComponent.this.provideHeatpumpMapperProvider.get());
    }

    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory.proxyProvideUseCaseSendActions$android_storeRelease(structureUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseGetImproveConsumptionRecommendation getUseCaseGetImproveConsumptionRecommendation() {
      return MeteringUsesCases_ProvideUseCaseGetImproveConsumptionRecommendationFactory.proxyProvideUseCaseGetImproveConsumptionRecommendation(meteringUsesCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetModules getUseCaseGetModules() {
      return EquipmentsUseCases_ProvideUseCaseGetModulesFactory.proxyProvideUseCaseGetModules(equipmentsUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetDevice getUseCaseGetDevice() {
      return EquipmentsUseCases_ProvideUseCaseGetDeviceFactory.proxyProvideUseCaseGetDevice(equipmentsUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Unlike its neighbours, this use case is built with its constructor, not through a module.
     * Its parameter order is scheduler, account manager, heat pump repository.
     */
    private UseCaseGetHeatPumpSmartCharging getUseCaseGetHeatPumpSmartCharging() {
      return new UseCaseGetHeatPumpSmartCharging(DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    private UseCaseHasSolarWalletData getUseCaseHasSolarWalletData() {
      return SolarWalletUseCases_ProvideUseCaseHasSolarWalletData$android_storeReleaseFactory.proxyProvideUseCaseHasSolarWalletData$android_storeRelease(solarWalletUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideSolarWalletRepositoryProvider.get());
    }

    private UseCaseGetEnergyTotals getUseCaseGetEnergyTotals() {
      return MeteringUsesCases_ProvideUseCaseGetEnergyTotalsFactory.proxyProvideUseCaseGetEnergyTotals(meteringUsesCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * The view model receives about twenty use cases positionally, in the module method's
     * parameter order. Each getter here builds a new use case on this call, so the dashboard
     * shares no use case instances with the other view models.
     */
    private DashboardViewModel getDashboardViewModel() {
      // The arguments are evaluated left to right, so every provider's get() runs once per use
      // case while this line executes.
      return DashboardModule_ProvideViewModelFactory.proxyProvideViewModel(dashboardModule, seedInstance, getUseCaseChangeHouse(), getUseCaseGetRoutines(), getUseCaseExecuteRoutine(), getUseCaseGetBatterySOC(), getUseCaseGetDynamicEms(), getUseCaseSetDynamicEms(), getUseCaseGetEnergyPowerChart(), getUseCaseGetStructure(), getUseCaseGetBanners(), getUseCaseUpdateBanners(), getGetWaterHeaterRealtime(), getGetHeatpumpRealtime(), getUseCaseSendActions(), getUseCaseGetImproveConsumptionRecommendation(), getUseCaseGetModules(), getUseCaseGetDevice(), getUseCaseGetHeatPumpSmartCharging(), getUseCaseHasSolarWalletData(), getUseCaseGetEnergyTotals());
    }

    private UseCaseUnsubscribeFromNotifications getUseCaseUnsubscribeFromNotifications() {
      return UserManagementUseCases_ProvideUnsubscribeFromNotificationsFactory.proxyProvideUnsubscribeFromNotifications(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * The configurations view model depends only on the unsubscribe use case besides the activity.
     */
    private ConfigurationsViewModel getConfigurationsViewModel() {
      return ConfigurationsModule_ProvideViewModelFactory.proxyProvideViewModel(configurationsModule, seedInstance, getUseCaseUnsubscribeFromNotifications());
    }

    private UseCaseGetHouseUsers getUseCaseGetHouseUsers() {
      return UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory.proxyProvideUseCaseGetHouseUsers$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetUserInfo getUseCaseGetUserInfo() {
      return UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory.proxyProvideUseCaseGetUserInfo$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseAccess getUseCaseGetHouseAccess() {
      return UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory.proxyProvideUseCaseGetHouseAccess$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetConsumptionDisaggregation getUseCaseGetConsumptionDisaggregation() {
      return MeteringUsesCases_ProvideUseCaseGetConsumptionDisaggregationFactory.proxyProvideUseCaseGetConsumptionDisaggregation(meteringUsesCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * This use case comes from the miscellaneous module but is wired to the equipment client, not
     * a dedicated houses repository.
     */
    private UseCaseGetHouses getUseCaseGetHouses() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory.proxyProvideUseCaseGetHouses(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * The profile view model is assembled from four user-management and metering use cases plus
     * the house list. All of them are built fresh for this call.
     */
    private MyProfileViewModel getMyProfileViewModel() {
      return ProfileModule_ProvideViewModelFactory.proxyProvideViewModel(profileModule, seedInstance, getUseCaseGetHouseUsers(), getUseCaseGetUserInfo(), getUseCaseGetHouseAccess(), getUseCaseGetConsumptionDisaggregation(), getUseCaseGetHouses());
    }

    /**
     * The mail list getter and updater are not passed to any view model built in this class.
     */
    private UseCaseGetRedyMailList getUseCaseGetRedyMailList() {
      return UserManagementUseCases_ProvideUseCaseGetRedyMailList$android_storeReleaseFactory.proxyProvideUseCaseGetRedyMailList$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseUpdateRedyMailList getUseCaseUpdateRedyMailList() {
      return UserManagementUseCases_ProvideUseCaseUpdateRedyMailList$android_storeReleaseFactory.proxyProvideUseCaseUpdateRedyMailList$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }
  }
}
