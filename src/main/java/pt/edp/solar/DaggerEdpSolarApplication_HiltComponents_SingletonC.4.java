package pt.edp.solar;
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
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel_Factory;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel_Factory;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel;
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel;
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel_Factory;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel;

/**
 * Builds the dependency graph for the application. Objects reached through singletonCImpl belong
 * to the outer scope, and the inner ViewModelCImpl serves one view model component.
 */
public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {

  /**
   * Scope for view model construction. It pairs its own accessors (useCase..., ...RequestBuilder)
   * with dependencies taken from singletonCImpl, and every case in SwitchingProvider reads from
   * both.
   */
  private static final class ViewModelCImpl extends EdpSolarApplication_HiltComponents.ViewModelC {
    /**
     * A self-reference so nested code can write viewModelCImpl.x() the same way it writes
     * singletonCImpl.x(). It is assigned during field initialisation and always equals this.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The outer scope this component draws on for the provide...Provider fields and the ...Impl()
     * accessors. It must be set before any SwitchingProvider.get() runs, or those calls fail.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * One provider class stands in for every view model binding, and the integer id picks which
     * object get() builds. The unchecked warning is suppressed because each (T) cast is unchecked
     * after erasure. A provider whose id does not match the type its caller expects gets no error
     * inside get(). The ClassCastException shows up later, where the caller uses the result as T.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the provider's lifetime and valid only from 0 to 44. Each value maps to exactly
       * one case, so renumbering a case changes which view model every provider holding that id
       * returns.
       */
      private final int id;

      /**
       * Cases that call new return a distinct object on every call, and nothing here keeps the
       * result. Dependencies are fetched at call time. Each provide...Provider.get() and each
       * accessor runs once per view model built, in argument order, left to right.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel 
          return (T) new AlertsViewModel(viewModelCImpl.useCaseGetRedyMailList(), viewModelCImpl.useCaseUpdateRedyMailList(), singletonCImpl.provideHouseManagerProvider.get());

          case 1: // pt.edp.solar.presentation.feature.banner.BannerViewModel 
          return (T) new BannerViewModel(viewModelCImpl.useCaseSendActions(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 2: // pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel 
          // newUseCaseSendActions() and useCaseSendActions() are separate accessors, and the cases
          // split between them. Swapping one for the other changes which object the view model
          // receives.
          return (T) new BatteryViewModel(viewModelCImpl.useCaseSetDynamicEms(), viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 3: // pt.edp.solar.presentation.configurations.ConfigurationsViewModel 
          return (T) new ConfigurationsViewModel(viewModelCImpl.useCaseUnsubscribeFromNotifications(), singletonCImpl.userManagerImpl(), singletonCImpl.clientManagerImpl(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 4: // pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel 
          return (T) new ConsumptionDisaggregationViewModel(viewModelCImpl.useCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 5: // pt.edp.solar.presentation.feature.dashboard.DashboardViewModel 
          // The 22 arguments are positional and follow the DashboardViewModel constructor's
          // parameter list. Adding, removing or reordering a parameter there must be mirrored
          // here. Where two neighbouring parameters share a type, a swap still compiles.
          return (T) new DashboardViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBatterySOC(), viewModelCImpl.useCaseGetDynamicEms(), viewModelCImpl.useCaseSetDynamicEms(), viewModelCImpl.useCaseGetStructure(), viewModelCImpl.useCaseGetBanners(), viewModelCImpl.useCaseUpdateBanners(), viewModelCImpl.useCaseGetWaterHeaterRealtime(), viewModelCImpl.getHeatpumpRealtime(), viewModelCImpl.useCaseSendActions(), viewModelCImpl.useCaseHasSolarWalletData(), viewModelCImpl.useCaseGetImproveConsumptionRecommendation(), viewModelCImpl.useCaseGetModules(), viewModelCImpl.useCaseGetDevice(), viewModelCImpl.useCaseGetHeatPumpSmartCharging(), viewModelCImpl.useCaseChangeHouse(), viewModelCImpl.useCaseGetEnergyTotals(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), viewModelCImpl.useCaseGetEstimatedEnergy(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideAccountManagerProvider.get());

          case 6: // pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel 
          // useCaseGetModule() is a different accessor from useCaseGetModules(), which
          // DashboardViewModel and MeterReconnectionViewModel use.
          return (T) new DeviceDetailViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetHouseTariff(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseSendActions(), singletonCImpl.userManagerImpl(), singletonCImpl.provideHouseManagerProvider.get(), viewModelCImpl.useCaseGetAllScheduleRule(), viewModelCImpl.useCaseEnableRule(), viewModelCImpl.useCaseGetRuleById(), viewModelCImpl.useCasePutRetryRule(), viewModelCImpl.useCaseGetModule());

          case 7: // pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel 
          return (T) new DynamicEmsWalkthroughViewModel(viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 8: // pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel 
          return (T) new EconomicScheduleViewModel(viewModelCImpl.useCaseEnableRule(), viewModelCImpl.useCaseGetLowCostTariffRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 9: // pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel 
          return (T) new EditDeviceViewModel(viewModelCImpl.useCaseGetCategories(), viewModelCImpl.useCaseUpdateModuleInfo(), singletonCImpl.provideHouseManagerProvider.get());

          case 10: // pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel 
          return (T) new EditEconomicScheduleViewModel(viewModelCImpl.useCasePostScheduleLowTariffRule(), viewModelCImpl.useCasePutScheduleLowTariffRule(), viewModelCImpl.useCaseDeleteScheduleRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 11: // pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel 
          return (T) new EditOnOffViewModel(viewModelCImpl.useCasePostOnOffScheduleRule(), viewModelCImpl.useCasePutOnOffScheduleRule(), viewModelCImpl.useCaseDeleteScheduleRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 12: // pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel 
          return (T) new EditStandByKillerViewModel(viewModelCImpl.useCaseDeleteScheduleRule(), viewModelCImpl.useCasePostScheduleStandByKillerRule(), viewModelCImpl.useCasePutScheduleStandByKillerRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 13: // pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel 
          // The argument order differs from the two cases below. Here the house manager comes
          // before energyPowerChartRequestBuilder(), and in EvolutionGeneral and
          // EvolutionProduction it comes after. Copying one case's argument list onto another
          // breaks this.
          return (T) new EvolutionConsumptionViewModel(viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), singletonCImpl.provideHouseManagerProvider.get(), viewModelCImpl.energyPowerChartRequestBuilder(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get());

          case 14: // pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel 
          return (T) new EvolutionGeneralViewModel(viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), viewModelCImpl.energyPowerChartRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get());

          case 15: // pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel 
          return (T) new EvolutionProductionViewModel(viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), viewModelCImpl.energyPowerChartRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get());

          case 16: // pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel 
          return (T) new EvolutionViewModel(singletonCImpl.provideHouseManagerProvider.get());

          case 17: // pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel 
          return (T) new HeatPumpViewModel(viewModelCImpl.getHeatpumpRealtime(), viewModelCImpl.getHeatpumpSettings(), viewModelCImpl.setHeatPumpWaterMaxTemp(), viewModelCImpl.setHeatPumpSetpoint(), viewModelCImpl.setHeatPumpHolidaysMode(), viewModelCImpl.useCaseGetHeatPumpSmartCharging(), viewModelCImpl.useCaseSetHeatPumpSmartCharging(), viewModelCImpl.useCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 18: // pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel 
          return (T) new HouseCharacterizationViewModel(viewModelCImpl.useCaseGetHouseCharacterization(), viewModelCImpl.useCaseSaveHouseCharacterization(), viewModelCImpl.useCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 19: // pt.edp.solar.presentation.feature.autentication.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.provideRedyLoginManagerProvider.get(), viewModelCImpl.useCaseGetHouses(), viewModelCImpl.useCaseGetModulesStateVariables(), viewModelCImpl.useCaseGetUserInfo(), viewModelCImpl.useCaseAcceptPrivacyPolicy(), viewModelCImpl.useCaseGetPrivacyPolicy(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.dialContactImpl());

          case 20: // pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel 
          return (T) new MailboxBaseViewModel(viewModelCImpl.useCaseGetRedyMailList(), viewModelCImpl.useCaseUpdateRedyMailList(), singletonCImpl.provideHouseManagerProvider.get());

          case 21: // pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel 
          return (T) new ManageUserViewModel(viewModelCImpl.useCaseAddUserHouse(), viewModelCImpl.useCaseDeleteUserFromHouse(), singletonCImpl.provideHouseManagerProvider.get());

          case 22: // pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel 
          // Unlike most cases, this one constructs through
          // MeterReconnectionViewModel_Factory.newInstance. The result then goes through
          // injectMeterReconnectionViewModel before it is returned. Whatever that step adds is
          // already in place when the caller receives the object, and the whole expression is cast
          // to T.
          return (T) viewModelCImpl.injectMeterReconnectionViewModel(MeterReconnectionViewModel_Factory.newInstance(viewModelCImpl.useCaseSendActions(), viewModelCImpl.useCaseGetReconnectInfo(), viewModelCImpl.getWifiNetworksUseCase(), viewModelCImpl.setNetworkLoginUseCase(), viewModelCImpl.useCaseGetModules(), singletonCImpl.provideReconnectionNavigatorProvider.get(), singletonCImpl.provideHouseManagerProvider.get()));

          case 23: // pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel 
          // Built through its factory and then passed through
          // injectMeterReconnectionWalkthroughViewModel, as in case 22. The view model only ever
          // escapes get() after that call.
          return (T) viewModelCImpl.injectMeterReconnectionWalkthroughViewModel(MeterReconnectionWalkthroughViewModel_Factory.newInstance(viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get()));

          case 24: // pt.edp.solar.presentation.feature.profile.MyProfileViewModel 
          return (T) new MyProfileViewModel(viewModelCImpl.useCaseGetHouseAccess(), viewModelCImpl.useCaseGetHouseUsers(), viewModelCImpl.useCaseGetUserInfo(), viewModelCImpl.useCaseGetAuthorizations(), viewModelCImpl.useCaseSetAuthorization(), viewModelCImpl.useCaseSendActions(), viewModelCImpl.useCaseGetAlerts(), viewModelCImpl.useCaseUpdateAlerts(), viewModelCImpl.useCaseGetHouses(), singletonCImpl.taxManagerImpl(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 25: // pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel 
          return (T) new OnOffViewModel(viewModelCImpl.useCaseEnableRule(), viewModelCImpl.useCaseGetOnOffScheduleRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 26: // pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel 
          return (T) new PeakPowerViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetEnergySocChart(), singletonCImpl.provideHouseManagerProvider.get(), viewModelCImpl.useCaseGetPowerPeek(), viewModelCImpl.useCaseGetBillingPeriods(), singletonCImpl.provideSmartMeterManagerProvider.get());

          case 27: // pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel 
          return (T) new PerformanceViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.energyPowerChartRequestBuilder(), viewModelCImpl.useCaseGetConsumptionDisaggregation(), viewModelCImpl.useCaseGetPredictionChart(), viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetPowerPeek(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.provideSmartMeterManagerProvider.get());

          case 28: // pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel 
          return (T) new PowerChartViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.powerPeekRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.userManagerImpl(), singletonCImpl.provideContextProvider.get(), viewModelCImpl.useCaseGetPowerPeek());

          case 29: // pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel 
          return (T) new PowerLimitControlViewModel(viewModelCImpl.useCaseGetPowerControlRule(), viewModelCImpl.useCasePostPowerControlRule(), viewModelCImpl.useCaseDeletePowerControlRule(), viewModelCImpl.useCaseGetFilteredModules(), singletonCImpl.provideHouseManagerProvider.get());

          // PredictionChartViewModelNew and PredictionChartViewModel (case 31) are separate
          // bindings with separate ids and different constructor arguments. Neither case can serve
          // a request for the other.
          case 30: // pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew 
          return (T) new PredictionChartViewModelNew(viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), viewModelCImpl.energyPowerChartRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get(), viewModelCImpl.useCaseGetPredictionChart());

          case 31: // pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel 
          return (T) new PredictionChartViewModel(viewModelCImpl.useCaseGetPredictionChart(), singletonCImpl.taxManagerImpl(), singletonCImpl.provideHouseManagerProvider.get());

          case 32: // pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel 
          // The first argument is singletonCImpl.endpointString(), a String value rather than a
          // provider, so it is read at the moment the view model is built.
          return (T) new PrivacyPolicyViewModel(singletonCImpl.endpointString(), singletonCImpl.provideHouseManagerProvider.get());

          case 33: // pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel 
          return (T) new ProductionConsumptionChartViewModel(viewModelCImpl.useCaseGetCostPerKwhChart(), viewModelCImpl.useCaseGetConsumptionDisaggregation(), viewModelCImpl.useCaseGetBillingPeriods(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetEnergySocChart());

          case 34: // pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel 
          return (T) new ProductionConsumptionViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.energyPowerChartRequestBuilder(), viewModelCImpl.useCaseGetConsumptionDisaggregation(), viewModelCImpl.useCaseGetPredictionChart(), viewModelCImpl.useCaseGetPowerPeek(), viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.provideSmartMeterManagerProvider.get());

          case 35: // pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel 
          return (T) new ProductionEnergyChartViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 36: // pt.edp.solar.presentation.feature.tips.RedyTipsViewModel 
          return (T) new RedyTipsViewModel(viewModelCImpl.useCaseGetRedyTips(), viewModelCImpl.useCaseGetHouseTariff(), viewModelCImpl.useCaseRequestRedyOptimization(), singletonCImpl.provideHouseManagerProvider.get());

          case 37: // pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.useCaseGetCustomerDetails(), viewModelCImpl.useCaseCheckSolarContract(), viewModelCImpl.useCaseUpdateSolarContractEmail(), viewModelCImpl.useCaseCheckRegistry(), viewModelCImpl.useCaseRegistry(), viewModelCImpl.useCaseRequestContact(), viewModelCImpl.newUseCaseSendActions(), singletonCImpl.dialContactImpl(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 38: // pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel 
          return (T) new ReportsViewModel(viewModelCImpl.useCaseGetReports(), viewModelCImpl.useCaseGetReport(), singletonCImpl.provideHouseManagerProvider.get());

          case 39: // pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel 
          return (T) new SolarProductionChartViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.solarPanelsProductionRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get(), viewModelCImpl.useCaseGetImproveConsumptionRecommendation());

          case 40: // pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel 
          return (T) new SolarWalletViewModel(viewModelCImpl.useCaseGetSolarWallet(), viewModelCImpl.useCaseGetAuthorizations(), singletonCImpl.provideHouseManagerProvider.get());

          case 41: // pt.edp.solar.presentation.feature.splashscreen.SplashViewModel 
          // The third factory-plus-inject case. Its argument order is the reverse of
          // LoginViewModel's for the privacy policy pair: here useCaseGetPrivacyPolicy() comes
          // before useCaseAcceptPrivacyPolicy(), while in case 19 accept comes first.
          return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(viewModelCImpl.useCaseGetHouses(), viewModelCImpl.useCaseGetModulesStateVariables(), viewModelCImpl.useCaseGetUserInfo(), viewModelCImpl.useCaseGetPrivacyPolicy(), viewModelCImpl.useCaseAcceptPrivacyPolicy(), viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.provideHouseManagerProvider.get()));

          case 42: // pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel 
          return (T) new StandByKillerViewModel(viewModelCImpl.useCaseEnableRule(), viewModelCImpl.useCaseGetStandByKillerRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 43: // pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel 
          // Takes only two outer-scope dependencies and no view model accessors, so building it
          // runs nothing from viewModelCImpl.
          return (T) new UserProfileViewModel(singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideAccountManagerProvider.get());

          case 44: // pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel 
          return (T) new WaterHeaterViewModel(viewModelCImpl.useCaseGetWaterHeaterRealtime(), viewModelCImpl.useCaseGetWaterHeaterSettings(), viewModelCImpl.useCaseSetWaterHeaterWaterMaxTemp(), viewModelCImpl.useCaseSetWaterHeaterSetpoint(), viewModelCImpl.useCaseSetWaterHeaterHolidaysMode(), singletonCImpl.provideHouseManagerProvider.get());

          // Any id outside 0 to 44 ends here. The AssertionError carries the offending id as its
          // message, and no partial object is returned.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
