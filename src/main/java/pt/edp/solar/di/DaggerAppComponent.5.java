package pt.edp.solar.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetModuleFactory;
import pt.edp.solar.di.usecases.InterfaceDataUseCases;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseEnableRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetAllScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetRuleByIdFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutRetryRuleFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetAllScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetRuleById;
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule;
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
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule_ProvideUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity;

/**
 * Root Dagger component behind AppComponent. It keeps one builder provider per injectable
 * activity, plus providers for the scheduler, account manager and repositories. Inner
 * subcomponents reach those providers through DaggerAppComponent.this instead of holding their own
 * copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.Builder>
      bannerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.Builder>
      batteryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent.Builder>
      confirmRecoverPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent.Builder>
      consumptionDisaggregationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent.Builder>
      createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.Builder>
      createOnOffProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.Builder>
      createStandByProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder>
      dashboardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.Builder>
      dynamicEmsWalkthroughActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.Builder>
      economicScheduleActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.Builder>
      editHouseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.Builder>
      heatPumpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.Builder>
      houseCharacterizationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.Builder>
      meterReconnectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.Builder>
      meterReconnectionWalkthroughActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.Builder>
      moduleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.Builder>
      onOffActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.Builder>
      powerLimitActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder>
      privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  /**
   * Each repository provider feeds its own group of use cases. Rule use cases take the rule
   * client, module and tariff use cases take the equipment client, chart and billing use cases
   * take the metering client, and only UseCaseSendActions takes the structure client.
   */
  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

  private Provider<MeteringRepositoryImpl> provideRxUIAPIDataMeteringClientProvider;

  /**
   * Subcomponent for one ModuleDetailActivity. It wires the device detail view model and a
   * fragment injector into that activity, using the modules passed in by its builder.
   */
  private final class ModuleDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent {

    /**
     * All six fields are assigned before initialize runs. The use-case getters read these fields,
     * so they must not be called from initialize before the assignments.
     */
    private ModuleDetailActivitySubcomponentImpl(
        DeviceDetailModule deviceDetailModuleParam,
        RulesUseCases rulesUseCasesParam,
        EquipmentsUseCases equipmentsUseCasesParam,
        MeteringUsesCases meteringUsesCasesParam,
        InterfaceDataUseCases interfaceDataUseCasesParam,
        ModuleDetailActivity moduleDetailActivityParam) {
      this.seedInstance = moduleDetailActivityParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.meteringUsesCases = meteringUsesCasesParam;
      this.deviceDetailModule = deviceDetailModuleParam;
      this.interfaceDataUseCases = interfaceDataUseCasesParam;
      // This runs inside the constructor, so the navigation fragment provider is set before
      // inject() can build the injector map. The map's put calls need a non-null value for that
      // entry.
      initialize(
          deviceDetailModuleParam,
          rulesUseCasesParam,
          equipmentsUseCasesParam,
          meteringUsesCasesParam,
          interfaceDataUseCasesParam,
          moduleDetailActivityParam);
    }

    /**
     * Each use-case getter calls its module method again and calls get() on every shared provider
     * at that moment. Nothing is cached in this subcomponent, so two calls may produce two
     * use-case objects.
     */
    private UseCaseGetAllScheduleRule getUseCaseGetAllScheduleRule() {
      return RulesUseCases_ProvideUseCaseGetAllScheduleRuleFactory.proxyProvideUseCaseGetAllScheduleRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseGetRuleById getUseCaseGetRuleById() {
      return RulesUseCases_ProvideUseCaseGetRuleByIdFactory.proxyProvideUseCaseGetRuleById(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutRetryRule getUseCasePutRetryRule() {
      return RulesUseCases_ProvideUseCasePutRetryRuleFactory.proxyProvideUseCasePutRetryRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseEnableRule getUseCaseEnableRule() {
      return RulesUseCases_ProvideUseCaseEnableRuleFactory.proxyProvideUseCaseEnableRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseGetModule getUseCaseGetModule() {
      return EquipmentsUseCases_ProvideUseCaseGetModuleFactory.proxyProvideUseCaseGetModule(
          equipmentsUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetEnergyPowerChart getUseCaseGetEnergyPowerChart() {
      return MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory.proxyProvideUseCaseGetEnergyPowerChart(
          meteringUsesCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetHouseTariff getUseCaseGetHouseTariff() {
      return EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory.proxyProvideUseCaseGetHouseTariff(
          equipmentsUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetBillingPeriods getUseCaseGetBillingPeriods() {
      return MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory.proxyProvideUseCaseGetBillingPeriods(
          meteringUsesCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * The provider method name carries the "$android_storeRelease" suffix. The factory and proxy
     * names must match it exactly, or this call will not resolve.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return DeviceDetailModule_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              deviceDetailModule,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * The view model receives seedInstance, which is the activity this subcomponent was built for,
     * and not the argument given to inject(). The nine use cases are passed positionally and
     * evaluated left to right. Their order must match proxyProvideViewModel's parameter list, and
     * three of them share the types RulesUseCases and EquipmentsUseCases modules, so a swap may
     * still compile.
     */
    private DeviceDetailViewModel getDeviceDetailViewModel() {
      return DeviceDetailModule_ProvideViewModelFactory.proxyProvideViewModel(
          deviceDetailModule,
          this.seedInstance,
          getUseCaseGetAllScheduleRule(),
          getUseCaseGetRuleById(),
          getUseCasePutRetryRule(),
          getUseCaseEnableRule(),
          getUseCaseGetModule(),
          getUseCaseGetEnergyPowerChart(),
          getUseCaseGetHouseTariff(),
          getUseCaseGetBillingPeriods(),
          getUseCaseSendActions());
    }

    private final DeviceDetailModule deviceDetailModule;

    private final RulesUseCases rulesUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private final MeteringUsesCases meteringUsesCases;

    private final InterfaceDataUseCases interfaceDataUseCases;

    /**
     * This is the activity this subcomponent was created for. It is passed to the view model as
     * its owner.
     */
    private final ModuleDetailActivity seedInstance;

    /**
     * Maps each injectable class to the provider of its subcomponent builder, cast to the raw
     * Provider type so the differing builder types fit one map type. There are 26 entries, the
     * same as the expected size passed to the builder. If an entry is added without raising that
     * number, the map still builds but may need to resize. Guava's ImmutableMap rejects a
     * duplicate key or a null provider at build(), so every provider field must already be
     * assigned when this runs.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              26)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(
              ConfirmRecoverPasswordActivity.class,
              (Provider) confirmRecoverPasswordActivitySubcomponentBuilderProvider)
          .put(
              EditProfileActivity.class,
              (Provider) editProfileActivitySubcomponentBuilderProvider)
          .put(EditHouseActivity.class, (Provider) editHouseActivitySubcomponentBuilderProvider)
          .put(
              PrivacyPolicyActivity.class,
              (Provider) privacyPolicyActivitySubcomponentBuilderProvider)
          .put(
              ModuleDetailActivity.class,
              (Provider) moduleDetailActivitySubcomponentBuilderProvider)
          .put(
              StandbyKillerActivity.class,
              (Provider) standbyKillerActivitySubcomponentBuilderProvider)
          .put(
              CreateStandByProgrammingActivity.class,
              (Provider) createStandByProgrammingActivitySubcomponentBuilderProvider)
          .put(OnOffActivity.class, (Provider) onOffActivitySubcomponentBuilderProvider)
          .put(
              CreateOnOffProgrammingActivity.class,
              (Provider) createOnOffProgrammingActivitySubcomponentBuilderProvider)
          .put(
              EconomicScheduleActivity.class,
              (Provider) economicScheduleActivitySubcomponentBuilderProvider)
          .put(
              CreateEconomicScheduleProgrammingActivity.class,
              (Provider) createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider)
          .put(
              PowerLimitActivity.class,
              (Provider) powerLimitActivitySubcomponentBuilderProvider)
          .put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider)
          .put(
              WaterHeaterActivity.class,
              (Provider) waterHeaterActivitySubcomponentBuilderProvider)
          .put(HeatPumpActivity.class, (Provider) heatPumpActivitySubcomponentBuilderProvider)
          .put(
              MeterReconnectionActivity.class,
              (Provider) meterReconnectionActivitySubcomponentBuilderProvider)
          .put(
              ConsumptionDisaggregationActivity.class,
              (Provider) consumptionDisaggregationActivitySubcomponentBuilderProvider)
          .put(
              HouseCharacterizationActivity.class,
              (Provider) houseCharacterizationActivitySubcomponentBuilderProvider)
          .put(BatteryActivity.class, (Provider) batteryActivitySubcomponentBuilderProvider)
          .put(
              DynamicEmsWalkthroughActivity.class,
              (Provider) dynamicEmsWalkthroughActivitySubcomponentBuilderProvider)
          .put(
              MeterReconnectionWalkthroughActivity.class,
              (Provider) meterReconnectionWalkthroughActivitySubcomponentBuilderProvider)
          .put(
              UIAPIRegistrationWorker.class,
              (Provider) uIAPIRegistrationWorkerSubcomponentBuilderProvider)
          .put(
              NavigationConfigModuleFragment.class, (Provider) (navigationConfigModuleFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * The second map is empty, so lookups go only by exact runtime class. A class absent from the
     * first map is not matched here, and a subclass does not fall back to its parent's entry.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final DeviceDetailModule deviceDetailModuleParam,
        final RulesUseCases rulesUseCasesParam,
        final EquipmentsUseCases equipmentsUseCasesParam,
        final MeteringUsesCases meteringUsesCasesParam,
        final InterfaceDataUseCases interfaceDataUseCasesParam,
        final ModuleDetailActivity moduleDetailActivityParam) {
      // This assigns the outer component's field, so every new ModuleDetailActivity subcomponent
      // replaces it. Each get() returns a new builder, so no builder state is shared between
      // injections.
      DaggerAppComponent.this.navigationConfigModuleFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.Builder get() {
              return new NavigationConfigModuleFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Holds the fragment and module this fragment subcomponent was built with. Both are fixed at
     * construction.
     */
    private final class NavigationConfigModuleFragmentSubcomponentImpl
        implements FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent {
      private final NavigationConfigModuleFragment seedInstance;

      private final FragmentProviderModule fragmentProviderModule;

      private NavigationConfigModuleFragmentSubcomponentImpl(
          FragmentProviderModule fragmentProviderModuleParam,
          NavigationConfigModuleFragment navigationConfigModuleFragmentParam) {
        this.seedInstance = navigationConfigModuleFragmentParam;
        this.fragmentProviderModule = fragmentProviderModuleParam;
      }

    }

    /**
     * Entry point from AndroidInjector. Everything it needs comes from this subcomponent and the
     * outer providers.
     */
    @Override
    public void inject(ModuleDetailActivity moduleDetailActivity) {
      injectModuleDetailActivity(moduleDetailActivity);
    }

    /**
     * The view model is injected before the fragment injector. Building it calls all nine use-case
     * getters, so any provider failure happens here before the activity receives a fragment
     * injector. The injector map is rebuilt on every call.
     */
    private ModuleDetailActivity injectModuleDetailActivity(
        ModuleDetailActivity instance) {
      ModuleDetailActivity_MembersInjector.injectMViewModel(
          instance, getDeviceDetailViewModel());
      ModuleDetailActivity_MembersInjector.injectMFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

}
