package pt.edp.solar;

import pt.edp.solar.presentation.activity.BannerActivity;
import pt.edp.solar.presentation.activity.BatteryActivity;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;
import pt.edp.solar.presentation.activity.HeatPumpActivity;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity_MembersInjector;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity_MembersInjector;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;
import pt.edp.solar.presentation.activity.base.BaseActivity;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solar.presentation.activity.base.BaseDashboardActivity_MembersInjector;
import pt.edp.solar.presentation.feature.charts.power.PeakPowerActivity;
import pt.edp.solar.presentation.feature.charts.power.PowerChartActivity;
import pt.edp.solar.presentation.feature.charts.prediction.PredictionConsumptionActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.HouseListActivity;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.StartActivity;
import pt.edp.solar.presentation.feature.dashboard.StartActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity_MembersInjector;
import pt.edp.solar.presentation.feature.energy.performance.SolarPanelsProductionActivity;
import pt.edp.solar.presentation.feature.evolution.EvolutionActivity;
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.StepByStepNavigator;
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity;

/**
 * Component whose nested ActivityCImpl fills the injectable fields of the app's activities from
 * the application-wide graph held by SingletonCImpl.
 */
public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {
  // Injects members into the app's activities using the shared singleton graph.
  private static final class ActivityCImpl extends EdpSolarApplication_HiltComponents.ActivityC {
    /**
     * Every inject method dereferences this reference, so it cannot be null when they run. Because
     * they all go through it, every activity injected by this component sees the providers of one
     * shared singleton graph.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The public entry points return nothing and only forward to the private variants ending in 2.
     * Those variants hand back the instance they filled, and that return value is dropped here.
     */
    @Override
    public void injectSolarPanelsProductionActivity(SolarPanelsProductionActivity activity) {
      injectSolarPanelsProductionActivity2(activity);
    }

    @Override
    public void injectEvolutionActivity(EvolutionActivity activity) {
      injectEvolutionActivity2(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    /**
     * Fields are set in place on the given instance, and that same instance is returned; no new
     * activity is created.
     */
    private BannerActivity injectBannerActivity2(BannerActivity instance) {
      // Every activity that goes through BaseActivity's injector receives the same four managers
      // in the same order. House and module managers come from provider fields on the singleton
      // graph. Tax and real-time managers come from factory methods on singletonCImpl, invoked
      // once per injection.
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private BatteryActivity injectBatteryActivity2(BatteryActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private ConsumptionDisaggregationActivity injectConsumptionDisaggregationActivity2(
        ConsumptionDisaggregationActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private DynamicEmsWalkthroughActivity injectDynamicEmsWalkthroughActivity2(
        DynamicEmsWalkthroughActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private HeatPumpActivity injectHeatPumpActivity2(HeatPumpActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private HouseCharacterizationActivity injectHouseCharacterizationActivity2(
        HouseCharacterizationActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private MeterReconnectionActivity injectMeterReconnectionActivity2(
        MeterReconnectionActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      // The reconnection navigator is read from a provider on the singleton graph, unlike the
      // walkthrough screen, which builds its own navigator.
      MeterReconnectionActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideReconnectionNavigatorProvider.get());
      return instance;
    }

    private MeterReconnectionWalkthroughActivity injectMeterReconnectionWalkthroughActivity2(
        MeterReconnectionWalkthroughActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      // A fresh StepByStepNavigator is built on every injection, so each walkthrough activity owns
      // its own navigator and shares none of its state with other screens.
      // MeterReconnectionActivity, by contrast, takes its navigator from a provider held by the
      // singleton graph.
      MeterReconnectionWalkthroughActivity_MembersInjector.injectNavigator(instance, new StepByStepNavigator());
      return instance;
    }

    private WaterHeaterActivity injectWaterHeaterActivity2(WaterHeaterActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * BaseActivity itself gets exactly the four base managers. Every subclass method here repeats
     * this set before adding its own fields, so a manager added to BaseActivity has to appear in
     * each of them.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private PeakPowerActivity injectPeakPowerActivity2(PeakPowerActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private PowerChartActivity injectPowerChartActivity2(PowerChartActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private PredictionConsumptionActivity injectPredictionConsumptionActivity2(
        PredictionConsumptionActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      // Fields are set from the top of the hierarchy down: the four BaseActivity managers first,
      // then the BaseDashboardActivity ones, then DashboardActivity's own. This matches the
      // supertype-before-subtype member order that javax.inject requires, so a subclass setter may
      // rely on the base fields already being present.
      BaseDashboardActivity_MembersInjector.injectClientManager(instance, singletonCImpl.clientManagerImpl());
      // The account manager is read from the same provider EditProfileActivity uses when it is
      // injected.
      BaseDashboardActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      DashboardActivity_MembersInjector.injectSmartMeterManager(instance, singletonCImpl.provideSmartMeterManagerProvider.get());
      return instance;
    }

    private EditHouseActivity injectEditHouseActivity2(EditHouseActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      // The use cases below come from factory methods on this activity component, not from
      // singletonCImpl, and each factory is called once per injection. EditHouseActivity and
      // EditProfileActivity both draw the update-user-house and get-house-access use cases from
      // the same factory methods.
      EditHouseActivity_MembersInjector.injectUseCaseAddUserHouse(instance, useCaseAddUserHouse());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseUsers(instance, useCaseGetHouseUsers());
      EditHouseActivity_MembersInjector.injectUseCaseGetUserInfo(instance, useCaseGetUserInfo());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseAccess(instance, useCaseGetHouseAccess());
      EditHouseActivity_MembersInjector.injectUseCaseUpdateUserHouse(instance, useCaseUpdateUserHouse());
      EditHouseActivity_MembersInjector.injectUseCaseGetAlerts(instance, useCaseGetAlerts());
      EditHouseActivity_MembersInjector.injectUseCaseCreatePossiblePowerFailureAlert(instance, useCaseCreatePossiblePowerFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseUpdateAlerts(instance, useCaseUpdateAlerts());
      EditHouseActivity_MembersInjector.injectUseCaseCreateProductionFailureAlert(instance, useCaseCreateProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateUnusualConsumptionAlert(instance, useCaseCreateUnusualConsumptionAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateZeroProductionFailureAlert(instance, useCaseCreateZeroProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateNoDataProductionFailureAlert(instance, useCaseCreateNoDataProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseSendActions(instance, useCaseSendActions());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseCharacterization(instance, useCaseGetHouseCharacterization());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouses(instance, useCaseGetHouses());
      EditHouseActivity_MembersInjector.injectUseCaseGetAuthorizations(instance, useCaseGetAuthorizations());
      EditHouseActivity_MembersInjector.injectUseCaseSetAuthorization(instance, useCaseSetAuthorization());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      EditProfileActivity_MembersInjector.injectUseCaseUpdateUser(instance, useCaseUpdateUser());
      EditProfileActivity_MembersInjector.injectUseCaseUpdateUserHouse(instance, useCaseUpdateUserHouse());
      EditProfileActivity_MembersInjector.injectUseCaseGetHouseAccess(instance, useCaseGetHouseAccess());
      EditProfileActivity_MembersInjector.injectUseCaseDeleteUserFromHouse(instance, useCaseDeleteUserFromHouse());
      EditProfileActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      // The browser service is produced by this activity component rather than taken from the
      // singleton graph.
      EditProfileActivity_MembersInjector.injectBrowserService(instance, browserService());
      return instance;
    }

    private HouseListActivity injectHouseListActivity2(HouseListActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private ModuleDetailActivity injectModuleDetailActivity2(ModuleDetailActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private StartActivity injectStartActivity2(StartActivity instance) {
      // Only the house manager is set here, and through StartActivity's own injector rather than
      // BaseActivity's. The module, tax and real-time managers are never assigned by this method,
      // so StartActivity must not read them expecting this component to have filled them.
      StartActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      return instance;
    }

    private CreateEconomicScheduleProgrammingActivity injectCreateEconomicScheduleProgrammingActivity2(
        CreateEconomicScheduleProgrammingActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private CreateOnOffProgrammingActivity injectCreateOnOffProgrammingActivity2(
        CreateOnOffProgrammingActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private CreateStandByProgrammingActivity injectCreateStandByProgrammingActivity2(
        CreateStandByProgrammingActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private EconomicScheduleActivity injectEconomicScheduleActivity2(EconomicScheduleActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private OnOffActivity injectOnOffActivity2(OnOffActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private PowerLimitActivity injectPowerLimitActivity2(PowerLimitActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      // The user manager comes from a factory method on the singleton graph and is set only after
      // the four base managers.
      PowerLimitActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerImpl());
      return instance;
    }

  }
}
