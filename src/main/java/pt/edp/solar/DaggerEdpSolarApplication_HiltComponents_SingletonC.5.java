package pt.edp.solar;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import pt.edp.solar.data.mapper.HeatPumpMapper;
import pt.edp.solar.data.repository.CheckSolarContractRepositoryImpl;
import pt.edp.solar.data.repository.HeatPumpRepositoryImpl;
import pt.edp.solar.data.repository.MeterRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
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
 * Holds the Hilt component implementations for this application and their builders. Child
 * components receive their parents through their constructors, so a child can reach bindings held
 * by any ancestor.
 */
public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {

  /**
   * View-model scoped component. ViewModelCBuilder creates one for each view model, after both its
   * SavedStateHandle and its ViewModelLifecycle are set.
   */
  private static final class ViewModelCImpl extends EdpSolarApplication_HiltComponents.ViewModelC {

    // View-model class names used as keys, with fields that keep the matching types
    private static final class LazyClassKeyProvider {
      /**
       * Each string must equal the fully qualified name of the class imported above, letter for
       * letter. If a view model is renamed or moved without changing its string, the lookup by
       * class name no longer finds that entry.
       */
      static String pt_edp_solar_presentation_configurations_ConfigurationsViewModel = "pt.edp.solar.presentation.configurations.ConfigurationsViewModel";
      static String pt_edp_solar_presentation_feature_autentication_login_LoginViewModel = "pt.edp.solar.presentation.feature.autentication.login.LoginViewModel";
      static String pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel = "pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel";
      static String pt_edp_solar_presentation_feature_banner_BannerViewModel = "pt.edp.solar.presentation.feature.banner.BannerViewModel";
      static String pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel = "pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel";
      static String pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel = "pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel";
      static String pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel = "pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel";
      static String pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew = "pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew";
      static String pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel = "pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_DashboardViewModel = "pt.edp.solar.presentation.feature.dashboard.DashboardViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel = "pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel = "pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel";
      static String pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel = "pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel";
      static String pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel = "pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel";
      static String pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel = "pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel";
      static String pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel = "pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel";
      static String pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel = "pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel";
      static String pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel = "pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel";
      static String pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel = "pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel";
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel";
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel";
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel";
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel";
      static String pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel = "pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel";
      static String pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel = "pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel";
      static String pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel = "pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel";
      static String pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel = "pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel";
      static String pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel = "pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel";
      static String pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel = "pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel";
      static String pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel = "pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel";
      static String pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel = "pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel";
      static String pt_edp_solar_presentation_feature_profile_MyProfileViewModel = "pt.edp.solar.presentation.feature.profile.MyProfileViewModel";
      static String pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel = "pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel";
      static String pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel = "pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel";
      static String pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel = "pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel";
      static String pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel = "pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel";
      static String pt_edp_solar_presentation_feature_splashscreen_SplashViewModel = "pt.edp.solar.presentation.feature.splashscreen.SplashViewModel";
      static String pt_edp_solar_presentation_feature_tips_RedyTipsViewModel = "pt.edp.solar.presentation.feature.tips.RedyTipsViewModel";
      /**
       * Each typed field pairs with the string of the same name minus the trailing 2. When a view
       * model is added or removed, change the string and the field together so the two lists stay
       * one-to-one.
       */
      ConfigurationsViewModel pt_edp_solar_presentation_configurations_ConfigurationsViewModel2;
      LoginViewModel pt_edp_solar_presentation_feature_autentication_login_LoginViewModel2;
      RegisterViewModel pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel2;
      BannerViewModel pt_edp_solar_presentation_feature_banner_BannerViewModel2;
      PowerChartViewModel pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel2;
      PeakPowerViewModel pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel2;
      PredictionChartViewModel pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel2;
      PredictionChartViewModelNew pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew2;
      ConsumptionDisaggregationViewModel pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel2;
      DashboardViewModel pt_edp_solar_presentation_feature_dashboard_DashboardViewModel2;
      DeviceDetailViewModel pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel2;
      EditDeviceViewModel pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel2;
      EconomicScheduleViewModel pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel2;
      EditEconomicScheduleViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel2;
      EditOnOffViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel2;
      EditStandByKillerViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel2;
      OnOffViewModel pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel2;
      PowerLimitControlViewModel pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel2;
      StandByKillerViewModel pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel2;
      DynamicEmsWalkthroughViewModel pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel2;
      PerformanceViewModel pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel2;
      SolarProductionChartViewModel pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel2;
      ProductionEnergyChartViewModel pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel2;
      ReportsViewModel pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel2;
      ProductionConsumptionChartViewModel pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel2;
      ProductionConsumptionViewModel pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel2;
      EvolutionConsumptionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel2;
      EvolutionGeneralViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel2;
      EvolutionProductionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel2;
      EvolutionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel2;
      HouseCharacterizationViewModel pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel2;
      MailboxBaseViewModel pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel2;
      AlertsViewModel pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel2;
      MeterReconnectionViewModel pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel2;
      MeterReconnectionWalkthroughViewModel pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel2;
      HeatPumpViewModel pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel2;
      WaterHeaterViewModel pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel2;
      PrivacyPolicyViewModel pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel2;
      MyProfileViewModel pt_edp_solar_presentation_feature_profile_MyProfileViewModel2;
      ManageUserViewModel pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel2;
      UserProfileViewModel pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel2;
      BatteryViewModel pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel2;
      SolarWalletViewModel pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel2;
      SplashViewModel pt_edp_solar_presentation_feature_splashscreen_SplashViewModel2;
      RedyTipsViewModel pt_edp_solar_presentation_feature_tips_RedyTipsViewModel2;
    }
  }

  /**
   * Collects the two per-view-model inputs and checks them before building. The singleton and
   * activity-retained parents are fixed at construction, so every component this builder makes
   * shares those parents.
   */
  private static final class ViewModelCBuilder implements EdpSolarApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Both parents are stored as given and not null-checked here. The caller must pass the live
     * parent components.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected at once with a NullPointerException rather than waiting for
      // build(). A second call replaces the handle stored earlier.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      // Returns this builder so setter calls can be chained before build().
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as the handle: null is refused immediately, and a later call overwrites the
      // earlier value.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ViewModelC build() {
      // Throws if a setter was skipped. The handle is checked first, so when both setters are
      // skipped the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every call makes a fresh component. Repeated build() calls on one builder give separate
      // instances that share the same handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-scoped component. It is the innermost level shown here and keeps references to the
   * singleton, activity-retained and activity components above it.
   */
  private static final class ViewCImpl extends EdpSolarApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The View argument is not stored in a field; only the three parent components are kept.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds the view-scoped component. The three parents come from the constructor, and the View
   * must be supplied before build().
   */
  private static final class ViewCBuilder implements EdpSolarApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected here with a NullPointerException, so build() can only fail when view()
      // was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ViewC build() {
      // Throws if view() was skipped, so a ViewCImpl is never created without a View having been
      // supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each call creates a new view component tied to this builder's activity component.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component at the root of the hierarchy shown. ViewModelCBuilder and
   * ViewCBuilder both take it as their first argument.
   */
  private static final class SingletonCImpl extends EdpSolarApplication_HiltComponents.SingletonC {
    /**
     * Dependencies in this class are held as Providers, and callers get values through get(), so
     * when an object is created depends on the Provider. These fields are not final and are not
     * set in a constructor in this class.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Declared as the protocol type, so code that uses it depends only on AccountManagerProtocol,
     * not on an implementation.
     */
    private Provider<AccountManagerProtocol> provideAccountManagerProvider;

    private Provider<ModuleManager> provideModuleManagerProvider;

    private Provider<HouseManager> provideHouseManagerProvider;

    /**
     * The repository providers here are declared with the Impl class types. Anything that needs a
     * different implementation has to change this field type too.
     */
    private Provider<CheckSolarContractRepositoryImpl> provideCheckSolarContractRepositoryProvider;

    /**
     * The field name spells it "Heatpump" but the type is HeatPumpMapper. Search by type, not by
     * name, when tracing uses of this mapper.
     */
    private Provider<HeatPumpMapper> provideHeatpumpMapperProvider;

    /**
     * Same spelling difference as the mapper field: the name says "Heatpump" while the type is
     * HeatPumpRepositoryImpl.
     */
    private Provider<HeatPumpRepositoryImpl> provideHeatpumpRepositoryProvider;

    /**
     * The name says "MeterReconnection" but the type is MeterRepositoryImpl. Tracing by field name
     * alone will miss other uses of this repository.
     */
    private Provider<MeterRepositoryImpl> provideMeterReconnectionRepositoryProvider;
  }
}
