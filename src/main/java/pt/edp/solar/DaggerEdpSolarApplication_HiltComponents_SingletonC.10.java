package pt.edp.solar;

import android.app.Activity;
import dagger.internal.Preconditions;
import pt.edp.solar.di.AppModule_ProvideSolarAppNavigatorFactory;
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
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
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel;
import pt.edp.solar.presentation.feature.energy.performance.SolarPanelsProductionActivity;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel;
import pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel;
import pt.edp.solar.presentation.feature.evolution.EvolutionActivity;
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
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity;
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity_MembersInjector;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel;

/**
 * Root singleton component. It holds the activity-level component and its builder as nested
 * classes, and they reach shared objects only through SingletonCImpl.
 */
public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {

  /**
   * Component for one Activity instance. Every injection it performs draws its dependencies from
   * the singleton component passed in at construction.
   */
  private static final class ActivityCImpl extends EdpSolarApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Only the singleton component is stored. The retained component and the Activity are accepted
     * but never kept, so every binding injected here resolves from singleton-level providers.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Sets the four BaseActivity fields on the given instance and returns that same instance. None
     * of the four calls depends on another, so their order carries no meaning.
     */
    private StandbyKillerActivity injectStandbyKillerActivity2(StandbyKillerActivity instance) {
      // The house and module managers come through provider.get(), but the tax and real-time
      // managers come from direct factory methods. A change of scope on one side does not carry
      // over to the other.
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Performs the same base-field injection as for StandbyKillerActivity, and
     * SolarPanelsProductionActivity receives nothing beyond those four fields.
     */
    private SolarPanelsProductionActivity injectSolarPanelsProductionActivity2(
        SolarPanelsProductionActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * EvolutionActivity gets only the four BaseActivity fields, in the same order as the other
     * activities.
     */
    private EvolutionActivity injectEvolutionActivity2(EvolutionActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Runs the same four BaseActivity injections as the other activities, then adds the
     * SplashActivity-only fields. The base fields go first, so the navigator and browser service
     * are set last.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      // Calls the module factory directly with the singleton's appModule. Each SplashActivity
      // injection asks the module for a navigator and does not go through a cached provider.
      SplashActivity_MembersInjector.injectNavigator(instance, AppModule_ProvideSolarAppNavigatorFactory.provideSolarAppNavigator(singletonCImpl.appModule));
      // The browser service comes from this activity component, not from singletonCImpl.
      SplashActivity_MembersInjector.injectBrowserService(instance, browserService());
      return instance;
    }

    /**
     * Leaves the instance unchanged. PrivacyPolicyActivity gets none of the BaseActivity fields
     * that the other activities receive, so code in that activity must not rely on the house,
     * module, tax or real-time managers being set.
     */
    @Override
    public void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
    }

    // View-model class names kept as strings so the keys survive code shrinking.
    private static final class LazyClassKeyProvider {
      /**
       * Each string must equal the view model's fully qualified class name exactly, as
       * Class.getName() returns it. If a view model is renamed or moved without updating both its
       * string here and its typed field below, lookups by that class name silently stop matching.
       */
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel";

      static String pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel = "pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel";

      static String pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel = "pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel";

      static String pt_edp_solar_presentation_feature_profile_MyProfileViewModel = "pt.edp.solar.presentation.feature.profile.MyProfileViewModel";

      static String pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel = "pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel = "pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel";

      static String pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel = "pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel";

      static String pt_edp_solar_presentation_feature_tips_RedyTipsViewModel = "pt.edp.solar.presentation.feature.tips.RedyTipsViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel";

      static String pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel = "pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel";

      static String pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel = "pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel";

      static String pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel = "pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel";

      static String pt_edp_solar_presentation_feature_splashscreen_SplashViewModel = "pt.edp.solar.presentation.feature.splashscreen.SplashViewModel";

      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel";

      static String pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew = "pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew";

      static String pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel = "pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel";

      static String pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel = "pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel";

      static String pt_edp_solar_presentation_configurations_ConfigurationsViewModel = "pt.edp.solar.presentation.configurations.ConfigurationsViewModel";

      static String pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel = "pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel";

      static String pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel = "pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel";

      static String pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel = "pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel";

      static String pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel = "pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel";

      static String pt_edp_solar_presentation_feature_banner_BannerViewModel = "pt.edp.solar.presentation.feature.banner.BannerViewModel";

      static String pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel = "pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel";

      static String pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel = "pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel";

      static String pt_edp_solar_presentation_feature_autentication_login_LoginViewModel = "pt.edp.solar.presentation.feature.autentication.login.LoginViewModel";

      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel";

      static String pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel = "pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel";

      static String pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel = "pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel";

      static String pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel = "pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel";

      static String pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel = "pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel";

      static String pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel = "pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel";

      static String pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel = "pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel = "pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel";

      static String pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel = "pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel";

      static String pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel = "pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel";

      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel";

      static String pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel = "pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_DashboardViewModel = "pt.edp.solar.presentation.feature.dashboard.DashboardViewModel";

      /**
       * These typed fields are never assigned or read in this class. Each one pairs with a string
       * key above. Only its declared type matters, because it ties the view-model class to the
       * name the string spells.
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
   * Collects the Activity needed before an ActivityCImpl can be created. The singleton and
   * retained components are fixed at construction, and the Activity is the only value set
   * afterward.
   */
  private static final class ActivityCBuilder implements EdpSolarApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores references to the parent components as given. Every component this builder creates
     * shares those same parents.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity is rejected here with a NullPointerException, so build() only ever sees a
      // missing value, never a null one.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so a component can never
      // be built without its Activity. A builder that is reused keeps its last Activity, and each
      // build() returns a new ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
