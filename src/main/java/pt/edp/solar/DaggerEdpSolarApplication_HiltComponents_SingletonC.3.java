package pt.edp.solar;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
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

public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {

  /*
   * View-model component: keeps a provider for each view model and wires them up in two
   * initialization steps.
   */
  private static final class ViewModelCImpl extends EdpSolarApplication_HiltComponents.ViewModelC {
    /**
     * This is the application-wide parent, shared by every view-model component built from it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is the parent that holds state retained across activity recreation. It is passed
     * alongside the singleton parent so providers can reach either scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field initializer runs before the constructor body, so the reference is already set
     * when initialize and initialize2 pass it to each provider. It is the same object as this, so
     * every provider gets the component that owns it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields cannot be final because they are assigned in helper methods rather than
     * directly in the constructor. Java allows a final field to be assigned only in an initializer
     * or constructor.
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
     * The component is built with its two parent components plus the per-view-model
     * SavedStateHandle and ViewModelLifecycle. Those last two are handed on to both initialization
     * steps unchanged.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Both parent components must be stored before the initialize calls. Those methods read the
      // fields, and swapping the order would hand null to every provider.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The two steps are independent. No assignment reads another provider field, so the split
      // point carries no meaning beyond where the numbering resumes. Together they must assign
      // every provider field, or that field stays null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * This first step covers indexes 0 to 24, which is 25 providers. They follow the alphabetical
     * order of the provider field names, from alertsViewModelProvider to
     * myProfileViewModelProvider.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The integer is the only argument that differs between providers, so it alone tells each
      // provider which view model it stands for. The diamond takes the type from the field, and
      // the compiler cannot check that the number and the field's type agree. Reusing or swapping
      // a number makes a field hand out another view model while it still compiles.
      this.alertsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.bannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.batteryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.configurationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.consumptionDisaggregationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.deviceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dynamicEmsWalkthroughViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.economicScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.editDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.editEconomicScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.editOnOffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editStandByKillerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.evolutionConsumptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.evolutionGeneralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.evolutionProductionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.evolutionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.heatPumpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.houseCharacterizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.mailboxBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.manageUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.meterReconnectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.meterReconnectionWalkthroughViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * This second step carries on from 25 to 44, which is 20 providers. That makes 45 in total,
     * one per view model field. A new view model placed alphabetically would shift every later
     * index, so appending with the next free number (45) keeps the existing ones unchanged.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.onOffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.peakPowerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.performanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.powerChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.powerLimitControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      // predictionChartViewModelNewProvider sorts before predictionChartViewModelProvider because
      // "N" comes before "P". That is why the New variant takes 30 and the older one takes 31.
      this.predictionChartViewModelNewProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.predictionChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.privacyPolicyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.productionConsumptionChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.productionConsumptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.productionEnergyChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.redyTipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.solarProductionChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.solarWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.standByKillerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.waterHeaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    }
  }
}
