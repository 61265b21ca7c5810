package pt.edp.solar;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import pt.edp.solar.domain.usecase.banner.UseCaseGetBanners;
import pt.edp.solar.domain.usecase.banner.UseCaseUpdateBanners;
import pt.edp.solar.domain.usecase.battery.UseCaseGetBatterySOC;
import pt.edp.solar.domain.usecase.battery.UseCaseGetDynamicEms;
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms;
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetDevice;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEstimatedEnergy;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications;
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetAllScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetLowCostTariffRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetRuleById;
import pt.edp.solar.domain.usecase.rule.UseCasePostOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleLowTariffRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleStandByKillerRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleLowTariffRule;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList;
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterRealtime;
import pt.edp.solar.presentation.configurations.ConfigurationsViewModel;
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel;
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel;
import pt.edp.solar.presentation.feature.banner.BannerViewModel;
import pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel;
import pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew;
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel;
import pt.edp.solar.presentation.feature.dashboard.DashboardViewModel;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel;
import pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel;
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel;
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel;
import pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel;
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel;
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel;

/**
 * Entry point for the application's dependency graph. It holds no state of its own; every
 * component below is a nested class that keeps references to the components it was created under.
 */
public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {
  /**
   * Never instantiated. Callers go through builder().
   */
  private DaggerEdpSolarApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, independent Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the view component for a View that is attached to a fragment. The four parent
   * components are fixed when the builder is made, so only the view can vary between build()
   * calls.
   */
  private static final class ViewWithFragmentCBuilder implements EdpSolarApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Parents are taken as given and not null-checked here. The caller is expected to pass the
     * components it already lives in.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails at this call, so the error points at the caller rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was never called. Without this check, a builder that skipped view()
      // would still produce a component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component scoped to a single view inside a fragment. It keeps all four enclosing components so
   * that bindings from any wider scope stay reachable from here.
   */
  private static final class ViewWithFragmentCImpl extends EdpSolarApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Points at this same instance. Field initializers run before the constructor body, so this
     * reference is already set by the time the constructor assigns the parents.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component created once per ViewModel. It holds one Provider per ViewModel type, and all of
   * them are built from the singleton and activity-retained components plus the SavedStateHandle
   * and ViewModelLifecycle passed in.
   */
  private static final class ViewModelCImpl extends EdpSolarApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, set before the constructor body runs. Anything built during initialize can
     * therefore already capture it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields have no initializer and are not final. They stay null until
     * initialize/initialize2 assign them, so nothing may read them earlier.
     */
    private Provider<AlertsViewModel> alertsViewModelProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

    private Provider<BatteryViewModel> batteryViewModelProvider;

    private Provider<ConfigurationsViewModel> configurationsViewModelProvider;

    private Provider<ConsumptionDisaggregationViewModel> consumptionDisaggregationViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeviceDetailViewModel> deviceDetailViewModelProvider;

    private Provider<DynamicEmsWalkthroughViewModel> dynamicEmsWalkthroughViewModelProvider;

    private Provider<EconomicScheduleViewModel> economicScheduleViewModelProvider;

    private Provider<EditDeviceViewModel> editDeviceViewModelProvider;

    private Provider<EditEconomicScheduleViewModel> editEconomicScheduleViewModelProvider;

    private Provider<EditOnOffViewModel> editOnOffViewModelProvider;

    private Provider<EditStandByKillerViewModel> editStandByKillerViewModelProvider;

    private Provider<EvolutionConsumptionViewModel> evolutionConsumptionViewModelProvider;

    private Provider<EvolutionGeneralViewModel> evolutionGeneralViewModelProvider;

    private Provider<EvolutionProductionViewModel> evolutionProductionViewModelProvider;

    private Provider<EvolutionViewModel> evolutionViewModelProvider;

    private Provider<HeatPumpViewModel> heatPumpViewModelProvider;

    private Provider<HouseCharacterizationViewModel> houseCharacterizationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MailboxBaseViewModel> mailboxBaseViewModelProvider;

    private Provider<ManageUserViewModel> manageUserViewModelProvider;

    private Provider<MeterReconnectionViewModel> meterReconnectionViewModelProvider;

    private Provider<MeterReconnectionWalkthroughViewModel> meterReconnectionWalkthroughViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<OnOffViewModel> onOffViewModelProvider;

    private Provider<PeakPowerViewModel> peakPowerViewModelProvider;

    private Provider<PerformanceViewModel> performanceViewModelProvider;

    private Provider<PowerChartViewModel> powerChartViewModelProvider;

    private Provider<PowerLimitControlViewModel> powerLimitControlViewModelProvider;

    private Provider<PredictionChartViewModelNew> predictionChartViewModelNewProvider;

    private Provider<PredictionChartViewModel> predictionChartViewModelProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private Provider<ProductionConsumptionChartViewModel> productionConsumptionChartViewModelProvider;

    private Provider<ProductionConsumptionViewModel> productionConsumptionViewModelProvider;

    private Provider<ProductionEnergyChartViewModel> productionEnergyChartViewModelProvider;

    private Provider<RedyTipsViewModel> redyTipsViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReportsViewModel> reportsViewModelProvider;

    private Provider<SolarProductionChartViewModel> solarProductionChartViewModelProvider;

    private Provider<SolarWalletViewModel> solarWalletViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StandByKillerViewModel> standByKillerViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WaterHeaterViewModel> waterHeaterViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle are not stored in fields. They are only handed
     * to the two initialize calls, so anything that needs them must be wired up there.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Setup is split into two methods that run in this order. Keep both calls, and keep them
      // after the parent fields are assigned; providers created in them read singletonCImpl and
      // activityRetainedCImpl.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The private factories below build a new use case on every call; the use case object itself
     * is never cached here. Only the client it wraps comes from the singleton component's
     * provider.
     */
    private UseCaseGetRedyMailList useCaseGetRedyMailList() {
      // The mail-list read and update use cases both take the same house-management client
      // provider.
      return new UseCaseGetRedyMailList(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseUpdateRedyMailList useCaseUpdateRedyMailList() {
      return new UseCaseUpdateRedyMailList(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * UseCaseSendActions and NewUseCaseSendActions both use the data-structure client. Only the
     * newer one also needs the house manager.
     */
    private UseCaseSendActions useCaseSendActions() {
      return new UseCaseSendActions(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseSetDynamicEms useCaseSetDynamicEms() {
      return new UseCaseSetDynamicEms(singletonCImpl.provideRxUIAPIBatteryClientProvider.get());
    }

    private NewUseCaseSendActions newUseCaseSendActions() {
      // Argument order is client first, then house manager, matching the constructor.
      return new NewUseCaseSendActions(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get(), singletonCImpl.provideHouseManagerProvider.get());
    }

    private UseCaseUnsubscribeFromNotifications useCaseUnsubscribeFromNotifications() {
      return new UseCaseUnsubscribeFromNotifications(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart() {
      return new UseCaseGetEnergyPowerChart(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * The battery state, dynamic EMS read, and dynamic EMS write use cases all draw from the same
     * battery client provider.
     */
    private UseCaseGetBatterySOC useCaseGetBatterySOC() {
      return new UseCaseGetBatterySOC(singletonCImpl.provideRxUIAPIBatteryClientProvider.get());
    }

    private UseCaseGetDynamicEms useCaseGetDynamicEms() {
      return new UseCaseGetDynamicEms(singletonCImpl.provideRxUIAPIBatteryClientProvider.get());
    }

    private UseCaseGetStructure useCaseGetStructure() {
      return new UseCaseGetStructure(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseGetBanners useCaseGetBanners() {
      return new UseCaseGetBanners(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseUpdateBanners useCaseUpdateBanners() {
      return new UseCaseUpdateBanners(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Water-heater and heat-pump use cases go through repositories rather than the RxUIAPI
     * clients.
     */
    private UseCaseGetWaterHeaterRealtime useCaseGetWaterHeaterRealtime() {
      return new UseCaseGetWaterHeaterRealtime(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    /**
     * Needs both the heat-pump repository and its mapper. The mapper comes from its own singleton
     * provider, not from the repository.
     */
    private GetHeatpumpRealtime getHeatpumpRealtime() {
      return new GetHeatpumpRealtime(singletonCImpl.provideHeatpumpRepositoryProvider.get(), singletonCImpl.provideHeatpumpMapperProvider.get());
    }

    private UseCaseHasSolarWalletData useCaseHasSolarWalletData() {
      return new UseCaseHasSolarWalletData(singletonCImpl.provideSolarWalletRepositoryProvider.get());
    }

    private UseCaseGetImproveConsumptionRecommendation useCaseGetImproveConsumptionRecommendation() {
      return new UseCaseGetImproveConsumptionRecommendation(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetModules useCaseGetModules() {
      return new UseCaseGetModules(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetDevice useCaseGetDevice() {
      return new UseCaseGetDevice(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Shares the heat-pump repository provider with getHeatpumpRealtime but takes no mapper.
     */
    private UseCaseGetHeatPumpSmartCharging useCaseGetHeatPumpSmartCharging() {
      return new UseCaseGetHeatPumpSmartCharging(singletonCImpl.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Changing house touches the most singleton state of any use case here: equipment client,
     * house manager, smart meter manager, user manager and account manager, in that constructor
     * order.
     */
    private UseCaseChangeHouse useCaseChangeHouse() {
      // The user manager comes from a method call on singletonCImpl, not from a provider field
      // like the other four arguments.
      return new UseCaseChangeHouse(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.provideAccountManagerProvider.get());
    }

    /**
     * The energy totals, estimated energy, billing periods, power chart and consumption
     * recommendation use cases all read through the data-metering client.
     */
    private UseCaseGetEnergyTotals useCaseGetEnergyTotals() {
      return new UseCaseGetEnergyTotals(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetEstimatedEnergy useCaseGetEstimatedEnergy() {
      return new UseCaseGetEstimatedEnergy(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetHouseTariff useCaseGetHouseTariff() {
      return new UseCaseGetHouseTariff(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetBillingPeriods useCaseGetBillingPeriods() {
      return new UseCaseGetBillingPeriods(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * The rule use cases from here on all share the data-rule client provider. Post, put, enable,
     * retry and delete differ only in the use case class chosen, not in their wiring.
     */
    private UseCaseGetAllScheduleRule useCaseGetAllScheduleRule() {
      return new UseCaseGetAllScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseEnableRule useCaseEnableRule() {
      return new UseCaseEnableRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseGetRuleById useCaseGetRuleById() {
      return new UseCaseGetRuleById(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutRetryRule useCasePutRetryRule() {
      return new UseCasePutRetryRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseGetModule useCaseGetModule() {
      return new UseCaseGetModule(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetLowCostTariffRule useCaseGetLowCostTariffRule() {
      return new UseCaseGetLowCostTariffRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Categories come from the data-interface client, the only use case here wired to it.
     */
    private UseCaseGetCategories useCaseGetCategories() {
      return new UseCaseGetCategories(singletonCImpl.provideRxUIAPIDataInterfaceClientProvider.get());
    }

    /**
     * Module updates use the same equipment client as the module, device and tariff reads.
     */
    private UseCaseUpdateModuleInfo useCaseUpdateModuleInfo() {
      return new UseCaseUpdateModuleInfo(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCasePostScheduleLowTariffRule useCasePostScheduleLowTariffRule() {
      return new UseCasePostScheduleLowTariffRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutScheduleLowTariffRule useCasePutScheduleLowTariffRule() {
      return new UseCasePutScheduleLowTariffRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseDeleteScheduleRule useCaseDeleteScheduleRule() {
      return new UseCaseDeleteScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePostOnOffScheduleRule useCasePostOnOffScheduleRule() {
      return new UseCasePostOnOffScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutOnOffScheduleRule useCasePutOnOffScheduleRule() {
      return new UseCasePutOnOffScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePostScheduleStandByKillerRule useCasePostScheduleStandByKillerRule() {
      return new UseCasePostScheduleStandByKillerRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }
  }
}
