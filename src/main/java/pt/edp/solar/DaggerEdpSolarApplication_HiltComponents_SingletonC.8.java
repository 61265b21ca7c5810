package pt.edp.solar;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;
import pt.edp.solar.presentation.activity.BannerActivity;
import pt.edp.solar.presentation.activity.BatteryActivity;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;
import pt.edp.solar.presentation.activity.HeatPumpActivity;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;
import pt.edp.solar.presentation.activity.base.BaseActivity;
import pt.edp.solar.presentation.configurations.ConfigurationsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel_HiltModules;
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel_HiltModules;
import pt.edp.solar.presentation.feature.banner.BannerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.power.PeakPowerActivity;
import pt.edp.solar.presentation.feature.charts.power.PowerChartActivity;
import pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.prediction.PredictionConsumptionActivity;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew_HiltModules;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.dashboard.HouseListActivity;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.StartActivity;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel_HiltModules;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel_HiltModules;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel_HiltModules;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel_HiltModules;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel_HiltModules;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel_HiltModules;

/**
 * Holds the component implementations for the application's singleton scope. Nested classes keep
 * references to their parents, so each scope level can reach the ones above it.
 */
public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component; Hilt creates one per activity instance. It holds references to both
   * of its parents so that child components can reach bindings from any level above them.
   */
  private static final class ActivityCImpl extends EdpSolarApplication_HiltComponents.ActivityC {
    /**
     * A reference to this object that child builders take, so fragments and views made under this
     * activity share its bindings.
     */
    private final ActivityCImpl activityCImpl = this;
    /**
     * The application-wide parent. It is handed on unchanged to every child builder made here.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * The parent that survives configuration changes. It is shared by this activity component and
     * the ViewModels built from it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Tells Hilt's ViewModel factory which ViewModel classes it may build for this activity.
      // Keys are class names held as strings, so no ViewModel class is loaded until a key is
      // looked up. Each value comes from that ViewModel's KeyModule. Adding a Hilt ViewModel means
      // adding one more put here, or Hilt won't create it. The 45 passed to the builder matches
      // the 45 entries below. It only sizes the builder, so a wrong count still works. A key put
      // twice makes build() throw, so every entry must name a different class.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(45).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel, AlertsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_banner_BannerViewModel, BannerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel, BatteryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_configurations_ConfigurationsViewModel, ConfigurationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel, ConsumptionDisaggregationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel, DeviceDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel, DynamicEmsWalkthroughViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel, EconomicScheduleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel, EditDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel, EditEconomicScheduleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel, EditOnOffViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel, EditStandByKillerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel, EvolutionConsumptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel, EvolutionGeneralViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel, EvolutionProductionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel, EvolutionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel, HeatPumpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel, HouseCharacterizationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_autentication_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel, MailboxBaseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel, ManageUserViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel, MeterReconnectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel, MeterReconnectionWalkthroughViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_MyProfileViewModel, MyProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel, OnOffViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel, PeakPowerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel, PerformanceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel, PowerChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel, PowerLimitControlViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew, PredictionChartViewModelNew_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel, PredictionChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel, PrivacyPolicyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel, ProductionConsumptionChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel, ProductionConsumptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel, ProductionEnergyChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_tips_RedyTipsViewModel, RedyTipsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel, RegisterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel, ReportsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel, SolarProductionChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel, SolarWalletViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_splashscreen_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel, StandByKillerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel, UserProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel, WaterHeaterViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The ViewModel builder gets only the singleton and retained components, never this activity
      // component. ViewModels outlive configuration changes, so they must not hold anything tied
      // to one activity instance.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each inject method is the entry point for one activity type and forwards to its matching
     * injectXxx2 helper. Hilt calls these with the activity being set up, so a renamed or removed
     * activity needs its method changed here as well.
     */
    @Override
    public void injectBannerActivity(BannerActivity arg0) {
      injectBannerActivity2(arg0);
    }

    @Override
    public void injectBatteryActivity(BatteryActivity arg0) {
      injectBatteryActivity2(arg0);
    }

    @Override
    public void injectConsumptionDisaggregationActivity(ConsumptionDisaggregationActivity arg0) {
      injectConsumptionDisaggregationActivity2(arg0);
    }

    @Override
    public void injectDynamicEmsWalkthroughActivity(DynamicEmsWalkthroughActivity arg0) {
      injectDynamicEmsWalkthroughActivity2(arg0);
    }

    @Override
    public void injectHeatPumpActivity(HeatPumpActivity arg0) {
      injectHeatPumpActivity2(arg0);
    }

    @Override
    public void injectHouseCharacterizationActivity(HouseCharacterizationActivity arg0) {
      injectHouseCharacterizationActivity2(arg0);
    }

    @Override
    public void injectMeterReconnectionActivity(MeterReconnectionActivity arg0) {
      injectMeterReconnectionActivity2(arg0);
    }

    @Override
    public void injectMeterReconnectionWalkthroughActivity(MeterReconnectionWalkthroughActivity arg0) {
      injectMeterReconnectionWalkthroughActivity2(arg0);
    }

    @Override
    public void injectWaterHeaterActivity(WaterHeaterActivity arg0) {
      injectWaterHeaterActivity2(arg0);
    }

    /**
     * BaseActivity has its own entry point here, separate from the concrete activities listed
     * around it. Each method is matched by the exact parameter type it is declared with.
     */
    @Override
    public void injectBaseActivity(BaseActivity arg0) {
      injectBaseActivity2(arg0);
    }

    @Override
    public void injectPeakPowerActivity(PeakPowerActivity arg0) {
      injectPeakPowerActivity2(arg0);
    }

    @Override
    public void injectPowerChartActivity(PowerChartActivity arg0) {
      injectPowerChartActivity2(arg0);
    }

    @Override
    public void injectPredictionConsumptionActivity(PredictionConsumptionActivity arg0) {
      injectPredictionConsumptionActivity2(arg0);
    }

    @Override
    public void injectDashboardActivity(DashboardActivity arg0) {
      injectDashboardActivity2(arg0);
    }

    @Override
    public void injectEditHouseActivity(EditHouseActivity arg0) {
      injectEditHouseActivity2(arg0);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity arg0) {
      injectEditProfileActivity2(arg0);
    }

    @Override
    public void injectHouseListActivity(HouseListActivity arg0) {
      injectHouseListActivity2(arg0);
    }

    @Override
    public void injectModuleDetailActivity(ModuleDetailActivity arg0) {
      injectModuleDetailActivity2(arg0);
    }

    @Override
    public void injectStartActivity(StartActivity arg0) {
      injectStartActivity2(arg0);
    }

    /**
     * The parameter is wrapped only because of line length; it behaves like the other inject
     * methods.
     */
    @Override
    public void injectCreateEconomicScheduleProgrammingActivity(
        CreateEconomicScheduleProgrammingActivity arg0) {
      injectCreateEconomicScheduleProgrammingActivity2(arg0);
    }

    @Override
    public void injectCreateOnOffProgrammingActivity(CreateOnOffProgrammingActivity arg0) {
      injectCreateOnOffProgrammingActivity2(arg0);
    }

    @Override
    public void injectCreateStandByProgrammingActivity(CreateStandByProgrammingActivity arg0) {
      injectCreateStandByProgrammingActivity2(arg0);
    }

    @Override
    public void injectEconomicScheduleActivity(EconomicScheduleActivity arg0) {
      injectEconomicScheduleActivity2(arg0);
    }

    @Override
    public void injectOnOffActivity(OnOffActivity arg0) {
      injectOnOffActivity2(arg0);
    }

    @Override
    public void injectPowerLimitActivity(PowerLimitActivity arg0) {
      injectPowerLimitActivity2(arg0);
    }

    @Override
    public void injectStandbyKillerActivity(StandbyKillerActivity arg0) {
      injectStandbyKillerActivity2(arg0);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments get all three enclosing components. A fragment's bindings can then come from its
      // own scope, this activity, the retained scope or the singleton.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached to this activity get the same three parents as fragments, so a view reaches
      // this activity's bindings too.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

}
