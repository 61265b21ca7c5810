package pt.edp.solar.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import pt.edp.solar.core.BrowserService;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.TipsRepositoryImpl;
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetEnergySocChartFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetPowerPeekByDayFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetPredictionChartFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetReportsFactory;
import pt.edp.solar.di.usecases.TipsUseCaseModule;
import pt.edp.solar.di.usecases.TipsUseCaseModule_ProvideGetRedyTipsUseCaseFactory;
import pt.edp.solar.di.usecases.TipsUseCaseModule_ProvideRequestRedyOptimizationUsecaseFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports;
import pt.edp.solar.domain.usecase.tips.UseCaseGetRedyTips;
import pt.edp.solar.domain.usecase.tips.UseCaseRequestRedyOptimization;
import pt.edp.solar.presentation.activity.BannerActivity;
import pt.edp.solar.presentation.activity.BatteryActivity;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;
import pt.edp.solar.presentation.activity.HeatPumpActivity;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;
import pt.edp.solar.presentation.activity.LoginActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity;
import pt.edp.solar.presentation.activity.SplashActivity;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule_ProvideCustomTabServiceFactory;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule;
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.TipsModule;
import pt.edp.solar.presentation.feature.dashboard.TipsModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity;
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each activity binding is held as a provider of its subcomponent builder. This way no builder
   * is made until an instance of that activity asks to be injected.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder> dashboardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent.Builder> confirmRecoverPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.Builder> editHouseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder> privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.Builder> moduleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent.Builder> standbyKillerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.Builder> createStandByProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.Builder> onOffActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.Builder> createOnOffProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.Builder> economicScheduleActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent.Builder> createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.Builder> powerLimitActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.Builder> bannerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.Builder> heatPumpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.Builder> meterReconnectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent.Builder> consumptionDisaggregationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.Builder> houseCharacterizationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.Builder> batteryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.Builder> dynamicEmsWalkthroughActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.Builder> meterReconnectionWalkthroughActivitySubcomponentBuilderProvider;

  /**
   * These shared providers are read by the subcomponents on every injection and every use case
   * getter.
   */
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<TipsRepositoryImpl> provideRxUIAPITipsClientProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  /**
   * This is a subcomponent for one DashboardActivity. It is an inner class so that it can read the
   * outer component's shared providers, such as the scheduler, the account manager and the
   * repository clients. Its own modules and seed instance are fixed at construction.
   */
  private final class DashboardActivitySubcomponentImpl implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    private final DashboardActivity seedInstance;

    private final EquipmentsUseCases equipmentsUseCases;

    private final DashboardModule dashboardModule;

    private final MailBoxModule mailBoxModule;

    private final TipsUseCaseModule tipsUseCaseModule;

    private final TipsModule tipsModule;

    /**
     * Keeps the seed activity and the modules for later use. Nothing is built here; every getter
     * below calls back into its module on demand.
     */
    private DashboardActivitySubcomponentImpl(DashboardActivity seedInstance, EquipmentsUseCases equipmentsUseCases, DashboardModule dashboardModule, MailBoxModule mailBoxModule, TipsUseCaseModule tipsUseCaseModule, TipsModule tipsModule) {
      this.seedInstance = seedInstance;
      this.equipmentsUseCases = equipmentsUseCases;
      this.dashboardModule = dashboardModule;
      this.mailBoxModule = mailBoxModule;
      this.tipsUseCaseModule = tipsUseCaseModule;
      this.tipsModule = tipsModule;
    }

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      // The injected instance returned by the helper is not needed here, because the activity is
      // modified in place.
      injectDashboardActivity2(dashboardActivity);
    }

    /**
     * The browser service is built from seedInstance, the activity this subcomponent was created
     * for, not from the argument. So one subcomponent should inject only the activity it was
     * seeded with. The three injections do not depend on one another; each value is fetched at the
     * moment it is set.
     */
    private DashboardActivity injectDashboardActivity2(DashboardActivity dashboardActivity) {
      DashboardActivity_MembersInjector.injectAndroidInjector(dashboardActivity, getDispatchingAndroidInjectorOfFragment());
      // A new value is requested from the provider on every injection. Whether it is the same
      // account manager each time depends on how that provider is scoped.
      DashboardActivity_MembersInjector.injectAccountManager(dashboardActivity, provideAccountManagerProvider.get());
      DashboardActivity_MembersInjector.injectBrowserService(dashboardActivity, getBrowserService());
      return dashboardActivity;
    }

    /**
     * Each call runs the module method again with freshly requested dependencies, and nothing in
     * this class caches the result. The arguments go in a fixed order: scheduler, account manager,
     * then the tips client. This order must match the parameter order of the module method.
     */
    private UseCaseGetRedyTips getUseCaseGetRedyTips() {
      return TipsUseCaseModule_ProvideGetRedyTipsUseCaseFactory.proxyProvideGetRedyTipsUseCase(tipsUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPITipsClientProvider.get());
    }

    /**
     * Follows the same pattern, but with the equipment client as the data source.
     */
    private UseCaseGetHouseTariff getUseCaseGetHouseTariff() {
      return EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory.proxyProvideUseCaseGetHouseTariff(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Shares the tips client with getUseCaseGetRedyTips. Whether both receive the same client
     * instance depends on how that provider is scoped.
     */
    private UseCaseRequestRedyOptimization getUseCaseRequestRedyOptimization() {
      return TipsUseCaseModule_ProvideRequestRedyOptimizationUsecaseFactory.proxyProvideRequestRedyOptimizationUsecase(tipsUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPITipsClientProvider.get());
    }

    // Maps every injectable activity, worker and fragment class to its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 31 matches the entries below: 24 activities, 1 worker and 6
      // fragments. It only sizes the builder, so adding an entry without raising it still works.
      // Guava's build() throws IllegalArgumentException if the same class is put twice, so each
      // class may appear only once. The raw (Provider) casts are needed because a Provider of a
      // specific subcomponent builder is not a Provider<AndroidInjector.Factory<?>> under Java's
      // invariant generics. The map holds providers rather than built injectors, so no
      // subcomponent is created until a class is actually looked up. The map is rebuilt on every
      // call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(31).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(ConfirmRecoverPasswordActivity.class, (Provider) confirmRecoverPasswordActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(EditHouseActivity.class, (Provider) editHouseActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilderProvider).put(ModuleDetailActivity.class, (Provider) moduleDetailActivitySubcomponentBuilderProvider).put(StandbyKillerActivity.class, (Provider) standbyKillerActivitySubcomponentBuilderProvider).put(CreateStandByProgrammingActivity.class, (Provider) createStandByProgrammingActivitySubcomponentBuilderProvider).put(OnOffActivity.class, (Provider) onOffActivitySubcomponentBuilderProvider).put(CreateOnOffProgrammingActivity.class, (Provider) createOnOffProgrammingActivitySubcomponentBuilderProvider).put(EconomicScheduleActivity.class, (Provider) economicScheduleActivitySubcomponentBuilderProvider).put(CreateEconomicScheduleProgrammingActivity.class, (Provider) createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider).put(PowerLimitActivity.class, (Provider) powerLimitActivitySubcomponentBuilderProvider).put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider).put(WaterHeaterActivity.class, (Provider) waterHeaterActivitySubcomponentBuilderProvider).put(HeatPumpActivity.class, (Provider) heatPumpActivitySubcomponentBuilderProvider).put(MeterReconnectionActivity.class, (Provider) meterReconnectionActivitySubcomponentBuilderProvider).put(ConsumptionDisaggregationActivity.class, (Provider) consumptionDisaggregationActivitySubcomponentBuilderProvider).put(HouseCharacterizationActivity.class, (Provider) houseCharacterizationActivitySubcomponentBuilderProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentBuilderProvider).put(DynamicEmsWalkthroughActivity.class, (Provider) dynamicEmsWalkthroughActivitySubcomponentBuilderProvider).put(MeterReconnectionWalkthroughActivity.class, (Provider) meterReconnectionWalkthroughActivitySubcomponentBuilderProvider).put(UIAPIRegistrationWorker.class, (Provider) uIAPIRegistrationWorkerSubcomponentBuilderProvider).put(ProductionConsumptionChartFragment.class, (Provider) productionConsumptionChartFragmentSubcomponentBuilderProvider).put(PredictionGraphFragment.class, (Provider) predictionGraphFragmentSubcomponentBuilderProvider).put(PeakGraphFragment.class, (Provider) peakGraphFragmentSubcomponentBuilderProvider).put(ReportsFragment.class, (Provider) reportsFragmentSubcomponentBuilderProvider).put(SchedulesFragment.class, (Provider) schedulesFragmentSubcomponentBuilderProvider).put(SolarWalletFragment.class, (Provider) solarWalletFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Injected into the activity as its fragment injector. Fragments hosted by the dashboard
     * resolve their subcomponents through the class map that this builds.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Lookup is by class key only, because the map keyed by class name is left empty. A fragment
      // whose class has no entry above cannot be injected through this injector. A new dispatcher
      // is built on every call, so each DashboardActivity gets its own.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The service is tied to seedInstance, so it must not outlive that activity.
     */
    private BrowserService getBrowserService() {
      return DashboardModule_ProvideCustomTabServiceFactory.proxyProvideCustomTabService(dashboardModule, seedInstance);
    }

    /**
     * The metering, report and house management getters below all follow the same shape. Each
     * passes its module, the scheduler, the account manager and one API client to a single module
     * method, and returns a new result per call.
     */
    private UseCaseGetEnergySocChart getUseCaseGetEnergySocChart() {
      return MeteringUsesCases_ProvideUseCaseGetEnergySocChartFactory.proxyProvideUseCaseGetEnergySocChart(meteringUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetBillingPeriods getUseCaseGetBillingPeriods() {
      return MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory.proxyProvideUseCaseGetBillingPeriods(meteringUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetPredictionChart getUseCaseGetPredictionChart() {
      return MeteringUsesCases_ProvideUseCaseGetPredictionChartFactory.proxyProvideUseCaseGetPredictionChart(meteringUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetPowerPeek getUseCaseGetPowerPeek() {
      return MeteringUsesCases_ProvideUseCaseGetPowerPeekByDayFactory.proxyProvideUseCaseGetPowerPeekByDay(meteringUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetReports getUseCaseGetReports() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetReportsFactory.proxyProvideUseCaseGetReports(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxReportsApiClientProvider.get());
    }

    private UseCaseGetReportAuthCredentials getUseCaseGetReportAuthCredentials() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory.proxyProvideUseCaseGetReportAuthCredentials(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxReportsApiClientProvider.get());
    }

    private UseCaseGetAuthorizations getUseCaseGetAuthorizations() {
      return HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory.proxyProvideUseCaseGetAuthorizations$android_storeRelease(houseManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * The activity itself is passed to the module, presumably as the view model's owner. Both mail
     * use cases are built fresh on every call.
     */
    private MailboxBaseViewModel getMailboxBaseViewModel() {
      return MailBoxModule_ProvideViewModelFactory.proxyProvideViewModel(mailBoxModule, seedInstance, getUseCaseGetRedyMailList(), getUseCaseUpdateRedyMailList());
    }

    /**
     * This call builds three use cases in argument order: tips, house tariff, then optimization.
     * Calling it twice yields separate use case objects, even where the module returns a shared
     * view model.
     */
    private RedyTipsViewModel getRedyTipsViewModel() {
      return TipsModule_ProvideViewModelFactory.proxyProvideViewModel(tipsModule, seedInstance, getUseCaseGetRedyTips(), getUseCaseGetHouseTariff(), getUseCaseRequestRedyOptimization());
    }
  }
}
