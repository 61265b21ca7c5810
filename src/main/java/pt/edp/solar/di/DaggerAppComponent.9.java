package pt.edp.solar.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.RoutineRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.di.modules.DynamicEmsWalkthroughModule;
import pt.edp.solar.di.modules.DynamicEmsWalkthroughModule_ProvideViewModelFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseChangeHouseFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetBatterySOCFactory;
import pt.edp.solar.di.usecases.RoutinesUseCases;
import pt.edp.solar.di.usecases.RoutinesUseCases_ProvideUseCaseExecuteRoutineFactory;
import pt.edp.solar.di.usecases.RoutinesUseCases_ProvideUseCaseGetRoutinesFactory;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseEnableRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetLowCostTariffRuleFactory;
import pt.edp.solar.di.usecases.SolarWalletUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.TipsUseCaseModule;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.battery.UseCaseGetBatterySOC;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse;
import pt.edp.solar.domain.usecase.routines.UseCaseExecuteRoutine;
import pt.edp.solar.domain.usecase.routines.UseCaseGetRoutines;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetLowCostTariffRule;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity_MembersInjector;
import pt.edp.solar.presentation.configurations.ConfigurationsModule;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule;
import pt.edp.solar.presentation.feature.dashboard.ProfileModule;
import pt.edp.solar.presentation.feature.dashboard.TipsModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel;

/**
 * Dagger-generated component that wires the app's dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent through the enclosing instance. These fields are not
   * final, so they must be assigned before any subcomponent getter calls get() on them, or that
   * call throws NullPointerException.
   */
  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

  private Provider<RoutineRepositoryImpl> provideRxUIAPIDataRoutineClientProvider;

  private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  private Provider<BatteryRepositoryImpl> provideRxUIAPIBatteryClientProvider;

  /**
   * Subcomponent for one EditHouseActivity. It fills all of the activity's use-case members in a
   * single inject pass.
   */
  private final class EditHouseActivitySubcomponentImpl implements ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent {
    @Override
    public void inject(EditHouseActivity editHouseActivity) {
      injectEditHouseActivity(editHouseActivity);
    }

    /**
     * Each setter receives the value its getter returns at injection time. Injecting the same
     * activity twice hands it a second set of use cases.
     */
    private EditHouseActivity injectEditHouseActivity(EditHouseActivity instance) {
      EditHouseActivity_MembersInjector.injectUseCaseAddUserHouse(instance, getUseCaseAddUserHouse());
      EditHouseActivity_MembersInjector.injectUseCaseDeleteUserHouse(instance, getUseCaseDeleteUserFromHouse());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseUsers(instance, getUseCaseGetHouseUsers());
      EditHouseActivity_MembersInjector.injectUseCaseGetUserInfo(instance, getUseCaseGetUserInfo());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseAccess(instance, getUseCaseGetHouseAccess());
      EditHouseActivity_MembersInjector.injectUseCaseUpdateUserHouse(instance, getUseCaseUpdateUserHouse());
      EditHouseActivity_MembersInjector.injectUseCaseGetAlerts(instance, getUseCaseGetAlerts());
      EditHouseActivity_MembersInjector.injectUseCaseCreatePossiblePowerFailureAlert(instance, getUseCaseCreatePossiblePowerFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseUpdateAlerts(instance, getUseCaseUpdateAlerts());
      EditHouseActivity_MembersInjector.injectUseCaseCreateProductionFailureAlert(instance, getUseCaseCreateProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateUnusualConsumptionAlert(instance, getUseCaseCreateUnusualConsumptionAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateZeroProductionFailureAlert(instance, getUseCaseCreateZeroProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateNoDataProductionFailureAlert(instance, getUseCaseCreateNoDataProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseSendActions(instance, getUseCaseSendActions());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseCharacterization(instance, getUseCaseGetHouseCharacterization());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouses(instance, getUseCaseGetHouses());
      EditHouseActivity_MembersInjector.injectUseCaseGetAuthorizations(instance, getUseCaseGetAuthorizations());
      EditHouseActivity_MembersInjector.injectUseCaseSetAuthorization(instance, getUseCaseSetAuthorization());
      return instance;
    }
  }

  /**
   * Collects the modules and the activity for one EditHouseActivity subcomponent. Any module left
   * unset is replaced by a new instance with default state in build().
   */
  private final class EditHouseActivitySubcomponentBuilder extends ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.Builder {
    private UserManagementUseCases userManagementUseCases;

    private AlertsUsesCases alertsUsesCases;

    private StructureUseCases structureUseCases;

    private HouseManagementUseCases houseManagementUseCases;

    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private EditHouseActivity seedInstance;

    @Override
    public void seedInstance(EditHouseActivity instance) {
      // A null activity fails here with NullPointerException, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent build() {
      // Modules are optional. Each one still null at build time is created fresh, so two builds
      // never share a defaulted module instance.
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      if (alertsUsesCases == null) {
        this.alertsUsesCases = new AlertsUsesCases();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      if (houseManagementUseCases == null) {
        this.houseManagementUseCases = new HouseManagementUseCases();
      }
      if (miscellaneousUseCaseModule == null) {
        this.miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      // The activity is the only required input. If seedInstance was never called, build() throws
      // here instead of returning a subcomponent without an activity.
      Preconditions.checkBuilderRequirement(seedInstance, EditHouseActivity.class);
      return new EditHouseActivitySubcomponentImpl(userManagementUseCases, alertsUsesCases, structureUseCases, houseManagementUseCases, miscellaneousUseCaseModule, seedInstance);
    }
  }

  /**
   * Subcomponent for one EconomicScheduleActivity. It holds the modules and the activity that its
   * view model is built from.
   */
  private final class EconomicScheduleActivitySubcomponentImpl implements ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent {
    private final EconomicScheduleProgrammingModule economicScheduleProgrammingModule;

    private final RulesUseCases rulesUseCases;

    private final EconomicScheduleActivity seedInstance;

    private EconomicScheduleActivitySubcomponentImpl(EconomicScheduleProgrammingModule economicScheduleProgrammingModuleParam, RulesUseCases rulesUseCasesParam, EconomicScheduleActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.economicScheduleProgrammingModule = economicScheduleProgrammingModuleParam;

    }

    /**
     * Every call asks the shared providers for the scheduler, the account manager and the rule
     * repository. Whether these come back as the same instances depends on how those providers are
     * bound, not on this class.
     */
    private UseCaseGetLowCostTariffRule getUseCaseGetLowCostTariffRule() {
      return RulesUseCases_ProvideUseCaseGetLowCostTariffRuleFactory.proxyProvideUseCaseGetLowCostTariffRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseEnableRule getUseCaseEnableRule() {
      return RulesUseCases_ProvideUseCaseEnableRuleFactory.proxyProvideUseCaseEnableRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * The view model is built from this subcomponent's seeded activity and two newly obtained rule
     * use cases. Each call produces a separate view model.
     */
    private EconomicScheduleViewModel getEconomicScheduleViewModel() {
      return EconomicScheduleProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(economicScheduleProgrammingModule, seedInstance, getUseCaseGetLowCostTariffRule(), getUseCaseEnableRule());
    }

    @Override
    public void inject(EconomicScheduleActivity economicScheduleActivity) {
      injectEconomicScheduleActivity(economicScheduleActivity);
    }

    /**
     * Exactly one view model is built per inject call, and it is stored in mViewModel.
     */
    private EconomicScheduleActivity injectEconomicScheduleActivity(EconomicScheduleActivity instance) {
      EconomicScheduleActivity_MembersInjector.injectMViewModel(instance, getEconomicScheduleViewModel());
      return instance;
    }
  }

  /**
   * Collects the modules and the activity for one EconomicScheduleActivity subcomponent. Modules
   * left unset get default instances in build().
   */
  private final class EconomicScheduleActivitySubcomponentBuilder extends ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.Builder {
    private EconomicScheduleProgrammingModule economicScheduleProgrammingModule;

    private RulesUseCases rulesUseCases;

    private EconomicScheduleActivity seedInstance;

    @Override
    public void seedInstance(EconomicScheduleActivity instance) {
      // Rejects a null activity immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent build() {
      // Defaults are created before the seed check. A missing activity therefore still fails the
      // build, after these modules have been made.
      if (economicScheduleProgrammingModule == null) {
        this.economicScheduleProgrammingModule = new EconomicScheduleProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      // Throws if seedInstance was never called. The subcomponent cannot build its view model
      // without the activity.
      Preconditions.checkBuilderRequirement(seedInstance, EconomicScheduleActivity.class);
      return new EconomicScheduleActivitySubcomponentImpl(economicScheduleProgrammingModule, rulesUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for one DynamicEmsWalkthroughActivity. Its view model needs the seeded activity
   * and a send-actions use case that uses the structure repository.
   */
  private final class DynamicEmsWalkthroughActivitySubcomponentImpl implements ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent {
    private final DynamicEmsWalkthroughModule dynamicEmsWalkthroughModule;

    private final StructureUseCases structureUseCases;

    private final DynamicEmsWalkthroughActivity seedInstance;

    private DynamicEmsWalkthroughActivitySubcomponentImpl(DynamicEmsWalkthroughModule dynamicEmsWalkthroughModuleParam, StructureUseCases structureUseCasesParam, DynamicEmsWalkthroughActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.structureUseCases = structureUseCasesParam;
      this.dynamicEmsWalkthroughModule = dynamicEmsWalkthroughModuleParam;

    }

    /**
     * Uses the structure repository provider, not the equipment one. A new use case is obtained on
     * every call.
     */
    private NewUseCaseSendActions getNewUseCaseSendActions() {
      return StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory.proxyProvideNewUseCaseSendActions$android_storeRelease(structureUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * A separate view model is built on every call, tied to this subcomponent's seeded activity.
     */
    private DynamicEmsWalkthroughViewModel getDynamicEmsWalkthroughViewModel() {
      return DynamicEmsWalkthroughModule_ProvideViewModelFactory.proxyProvideViewModel(dynamicEmsWalkthroughModule, seedInstance, getNewUseCaseSendActions());
    }

    @Override
    public void inject(DynamicEmsWalkthroughActivity dynamicEmsWalkthroughActivity) {
      injectDynamicEmsWalkthroughActivity(dynamicEmsWalkthroughActivity);
    }

    /**
     * Stores one newly built view model in the activity's viewModel member.
     */
    private DynamicEmsWalkthroughActivity injectDynamicEmsWalkthroughActivity(DynamicEmsWalkthroughActivity instance) {
      DynamicEmsWalkthroughActivity_MembersInjector.injectViewModel(instance, getDynamicEmsWalkthroughViewModel());
      return instance;
    }
  }

  /**
   * Collects the modules and the activity for one DynamicEmsWalkthroughActivity subcomponent.
   * Modules left unset get default instances in build().
   */
  private final class DynamicEmsWalkthroughActivitySubcomponentBuilder extends ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.Builder {
    private DynamicEmsWalkthroughModule dynamicEmsWalkthroughModule;

    private StructureUseCases structureUseCases;

    private DynamicEmsWalkthroughActivity seedInstance;

    @Override
    public void seedInstance(DynamicEmsWalkthroughActivity instance) {
      // Rejects a null activity immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent build() {
      if (dynamicEmsWalkthroughModule == null) {
        this.dynamicEmsWalkthroughModule = new DynamicEmsWalkthroughModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      // Throws if seedInstance was never called, so a walkthrough subcomponent always has its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, DynamicEmsWalkthroughActivity.class);
      return new DynamicEmsWalkthroughActivitySubcomponentImpl(dynamicEmsWalkthroughModule, structureUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for one DashboardActivity. It keeps fifteen modules, the activity, and one
   * builder provider per dashboard fragment subcomponent.
   */
  private final class DashboardActivitySubcomponentImpl implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    private final DashboardActivity seedInstance;

    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final RoutinesUseCases routinesUseCases;

    private final MeteringUsesCases meteringUsesCases;

    private final StructureUseCases structureUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private final SolarWalletUseCases solarWalletUseCases;

    private final DashboardModule dashboardModule;

    private final UserManagementUseCases userManagementUseCases;

    private final ConfigurationsModule configurationsModule;

    private final ProfileModule profileModule;

    private final MailBoxModule mailBoxModule;

    private final TipsUseCaseModule tipsUseCaseModule;

    private final TipsModule tipsModule;

    private final HouseManagementUseCases houseManagementUseCases;

    /**
     * Builder providers for the fragment subcomponents. They are fields of this instance, so each
     * dashboard activity gets its own set.
     */
    private Provider<DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder> peakGraphFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder> solarWalletFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder> productionConsumptionChartFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder> predictionGraphFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder> schedulesFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder> reportsFragmentSubcomponentBuilderProvider;

    /**
     * Every module and the activity are stored in fields before initialize runs. Anything
     * initialize reaches through those fields therefore already sees them set.
     */
    private DashboardActivitySubcomponentImpl(DashboardModule dashboardModuleParam, MiscellaneousUseCaseModule miscellaneousUseCaseModuleParam, RoutinesUseCases routinesUseCasesParam, MeteringUsesCases meteringUsesCasesParam, StructureUseCases structureUseCasesParam, EquipmentsUseCases equipmentsUseCasesParam, SolarWalletUseCases solarWalletUseCasesParam, ConfigurationsModule configurationsModuleParam, UserManagementUseCases userManagementUseCasesParam, ProfileModule profileModuleParam, MailBoxModule mailBoxModuleParam, TipsModule tipsModuleParam, TipsUseCaseModule tipsUseCaseModuleParam, HouseManagementUseCases houseManagementUseCasesParam, DashboardActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModuleParam;
      this.routinesUseCases = routinesUseCasesParam;
      this.meteringUsesCases = meteringUsesCasesParam;
      this.structureUseCases = structureUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.solarWalletUseCases = solarWalletUseCasesParam;
      this.dashboardModule = dashboardModuleParam;
      this.userManagementUseCases = userManagementUseCasesParam;
      this.configurationsModule = configurationsModuleParam;
      this.profileModule = profileModuleParam;
      this.mailBoxModule = mailBoxModuleParam;
      this.tipsUseCaseModule = tipsUseCaseModuleParam;
      this.tipsModule = tipsModuleParam;
      this.houseManagementUseCases = houseManagementUseCasesParam;
      initialize(dashboardModuleParam, miscellaneousUseCaseModuleParam, routinesUseCasesParam, meteringUsesCasesParam, structureUseCasesParam, equipmentsUseCasesParam, solarWalletUseCasesParam, configurationsModuleParam, userManagementUseCasesParam, profileModuleParam, mailBoxModuleParam, tipsModuleParam, tipsUseCaseModuleParam, houseManagementUseCasesParam, seedInstanceParam);

    }

    /**
     * Changing house uses the equipment repository provider. A new use case is obtained on every
     * call.
     */
    private UseCaseChangeHouse getUseCaseChangeHouse() {
      return MiscellaneousUseCaseModule_ProvideUseCaseChangeHouseFactory.proxyProvideUseCaseChangeHouse(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Getting and executing routines share the same routines module and routine repository
     * provider, but each getter returns its own use case.
     */
    private UseCaseGetRoutines getUseCaseGetRoutines() {
      return RoutinesUseCases_ProvideUseCaseGetRoutinesFactory.proxyProvideUseCaseGetRoutines(routinesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRoutineClientProvider.get());
    }

    private UseCaseExecuteRoutine getUseCaseExecuteRoutine() {
      return RoutinesUseCases_ProvideUseCaseExecuteRoutineFactory.proxyProvideUseCaseExecuteRoutine(routinesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRoutineClientProvider.get());
    }

    /**
     * Battery state of charge is read through the battery repository provider. A new use case is
     * obtained on every call.
     */
    private UseCaseGetBatterySOC getUseCaseGetBatterySOC() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetBatterySOCFactory.proxyProvideUseCaseGetBatterySOC(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIBatteryClientProvider.get());
    }

  }
}
