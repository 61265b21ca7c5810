package pt.edp.solar.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.RoutinesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostOnOffScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostStandByKillerRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutOnOffScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutStandByKillerRuleFactory;
import pt.edp.solar.di.usecases.SolarWalletUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.TipsUseCaseModule;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleStandByKillerRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleStandByKillerRule;
import pt.edp.solar.presentation.configurations.ConfigurationsModule;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule;
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule;
import pt.edp.solar.presentation.feature.dashboard.ProfileModule;
import pt.edp.solar.presentation.feature.dashboard.TipsModule;
import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel;
import pt.edp.solar.presentation.feature.energy.power.PeakPowerViewModel;
import pt.edp.solar.presentation.feature.energy.prediction.PredictionChartViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment;

/**
 * Generated dependency graph for the application: subcomponents for the dashboard activity,
 * its graph fragments and the programming activities, together with the shared providers they draw on.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held by the top-level component and read by every rule use case getter in the programming
   * subcomponents. It must be set before any of those subcomponents asks for a use case, or get()
   * is called on null.
   */
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

  /**
   * Child graph for one dashboard activity. Its fragment subcomponents below are inner classes so
   * they can call this subcomponent's use case getters through
   * DashboardActivitySubcomponentImpl.this.
   */
  private final class DashboardActivitySubcomponentImpl implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    private final DashboardActivity seedInstance;

    private final class ProductionConsumptionChartFragmentSubcomponentBuilder extends DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder {
      private ProductionConsumptionFragmentProviderModule productionConsumptionFragmentProviderModule;

      private ProductionConsumptionChartFragment seedInstance;

      @Override
      public DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent build() {
        // A default module is created only when none was supplied, so a module set earlier on this
        // builder is kept.
        if (productionConsumptionFragmentProviderModule == null) {
          this.productionConsumptionFragmentProviderModule = new ProductionConsumptionFragmentProviderModule();
        }
        // Unlike the module above, the seed instance has no default. build() fails if it was never
        // set.
        Preconditions.checkBuilderRequirement(seedInstance, ProductionConsumptionChartFragment.class);
        return new ProductionConsumptionChartFragmentSubcomponentImpl(productionConsumptionFragmentProviderModule, seedInstance);
      }
    }

    /**
     * Per-fragment graph for the prediction chart. It keeps the fragment as the seed and passes it
     * to the view model factory together with a use case from the parent activity graph.
     */
    private final class PredictionGraphFragmentSubcomponentImpl implements DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent {
      private final PredictionGraphFragment seedInstance;

      private final PredictionFragmentProviderModule predictionFragmentProviderModule;

      private PredictionGraphFragmentSubcomponentImpl(PredictionFragmentProviderModule predictionFragmentProviderModuleParam, PredictionGraphFragment seedInstanceParam) {
        this.seedInstance = seedInstanceParam;
        this.predictionFragmentProviderModule = predictionFragmentProviderModuleParam;
      }

      /**
       * Reaches the enclosing dashboard subcomponent for the use case, so the fragment graph
       * reuses the activity's module instances rather than building its own use case modules.
       */
      private PredictionChartViewModel getPredictionChartViewModel() {
        return PredictionFragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(predictionFragmentProviderModule, seedInstance, DashboardActivitySubcomponentImpl.this.getUseCaseGetPredictionChart());
      }

      @Override
      public void inject(PredictionGraphFragment fragment) {
        injectPredictionGraphFragment(fragment);
      }

      /**
       * Sets the view model field on the given fragment. The returned instance is ignored by
       * inject.
       */
      private PredictionGraphFragment injectPredictionGraphFragment(PredictionGraphFragment instance) {
        PredictionGraphFragment_MembersInjector.injectMViewModel(instance, getPredictionChartViewModel());
        return instance;
      }
    }

    private final class PredictionGraphFragmentSubcomponentBuilder extends DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder {
      private PredictionFragmentProviderModule predictionFragmentProviderModule;

      private PredictionGraphFragment seedInstance;

      @Override
      public void seedInstance(PredictionGraphFragment instance) {
        // Rejects null at seeding time, so a missing fragment fails here rather than later inside
        // a view model factory.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent build() {
        if (predictionFragmentProviderModule == null) {
          this.predictionFragmentProviderModule = new PredictionFragmentProviderModule();
        }
        // The seed fragment is required. The module falls back to a default instance.
        Preconditions.checkBuilderRequirement(seedInstance, PredictionGraphFragment.class);
        return new PredictionGraphFragmentSubcomponentImpl(predictionFragmentProviderModule, seedInstance);
      }
    }

    /**
     * Per-fragment graph for the peak power chart. It keeps the fragment as the seed and passes it
     * to the view model factory.
     */
    private final class PeakGraphFragmentSubcomponentImpl implements DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent {
      private final PeakGraphFragment seedInstance;

      private final PeakFragmentProviderModule peakFragmentProviderModule;

      private PeakGraphFragmentSubcomponentImpl(PeakFragmentProviderModule peakFragmentProviderModuleParam, PeakGraphFragment seedInstanceParam) {
        this.seedInstance = seedInstanceParam;
        this.peakFragmentProviderModule = peakFragmentProviderModuleParam;
      }

      /**
       * Needs two use cases from the enclosing dashboard subcomponent, power peak and billing
       * periods, passed in that order to match the factory's parameters.
       */
      private PeakPowerViewModel getPeakPowerViewModel() {
        return PeakFragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(peakFragmentProviderModule, seedInstance, DashboardActivitySubcomponentImpl.this.getUseCaseGetPowerPeek(), DashboardActivitySubcomponentImpl.this.getUseCaseGetBillingPeriods());
      }

      @Override
      public void inject(PeakGraphFragment fragment) {
        injectPeakGraphFragment(fragment);
      }

      private PeakGraphFragment injectPeakGraphFragment(PeakGraphFragment instance) {
        PeakGraphFragment_MembersInjector.injectMViewModel(instance, getPeakPowerViewModel());
        return instance;
      }
    }

    private final class PeakGraphFragmentSubcomponentBuilder extends DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder {
      private PeakFragmentProviderModule peakFragmentProviderModule;

      private PeakGraphFragment seedInstance;

      @Override
      public void seedInstance(PeakGraphFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent build() {
        if (peakFragmentProviderModule == null) {
          this.peakFragmentProviderModule = new PeakFragmentProviderModule();
        }
        // The seed fragment is required. The module falls back to a default instance.
        Preconditions.checkBuilderRequirement(seedInstance, PeakGraphFragment.class);
        return new PeakGraphFragmentSubcomponentImpl(peakFragmentProviderModule, seedInstance);
      }
    }
  }

  /**
   * Collects the optional modules and the required activity before building the dashboard
   * subcomponent. Any field still null at build() gets a default.
   */
  private final class DashboardActivitySubcomponentBuilder extends ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder {
    private DashboardModule dashboardModule;

    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private RoutinesUseCases routinesUseCases;

    private MeteringUsesCases meteringUsesCases;

    private StructureUseCases structureUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    private SolarWalletUseCases solarWalletUseCases;

    private ConfigurationsModule configurationsModule;

    private UserManagementUseCases userManagementUseCases;

    private ProfileModule profileModule;

    private MailBoxModule mailBoxModule;

    private TipsModule tipsModule;

    private TipsUseCaseModule tipsUseCaseModule;

    private HouseManagementUseCases houseManagementUseCases;

    private DashboardActivity seedInstance;

    @Override
    public void seedInstance(DashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Any module not supplied beforehand is created fresh here. A module set on the builder before
     * build() is kept and takes precedence.
     */
    @Override
    public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent build() {
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (miscellaneousUseCaseModule == null) {
        this.miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      if (routinesUseCases == null) {
        this.routinesUseCases = new RoutinesUseCases();
      }
      if (meteringUsesCases == null) {
        this.meteringUsesCases = new MeteringUsesCases();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      if (solarWalletUseCases == null) {
        this.solarWalletUseCases = new SolarWalletUseCases();
      }
      if (configurationsModule == null) {
        this.configurationsModule = new ConfigurationsModule();
      }
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (mailBoxModule == null) {
        this.mailBoxModule = new MailBoxModule();
      }
      if (tipsModule == null) {
        this.tipsModule = new TipsModule();
      }
      if (tipsUseCaseModule == null) {
        this.tipsUseCaseModule = new TipsUseCaseModule();
      }
      if (houseManagementUseCases == null) {
        this.houseManagementUseCases = new HouseManagementUseCases();
      }
      // Throws if seedInstance was never called. Every module above has a no-argument default, so
      // the activity instance is the only required input.
      Preconditions.checkBuilderRequirement(seedInstance, DashboardActivity.class);
      // Arguments are positional. Reordering them only compiles where neighbouring types match, so
      // keep the order in step with the subcomponent constructor.
      return new DashboardActivitySubcomponentImpl(dashboardModule, miscellaneousUseCaseModule, routinesUseCases, meteringUsesCases, structureUseCases, equipmentsUseCases, solarWalletUseCases, configurationsModule, userManagementUseCases, profileModule, mailBoxModule, tipsModule, tipsUseCaseModule, houseManagementUseCases, seedInstance);
    }
  }

  /**
   * Child graph for the stand-by programming screen. The view model gets post, put and delete rule
   * use cases built from the shared top-level providers.
   */
  private final class CreateStandByProgrammingActivitySubcomponentImpl implements ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent {
    private final CreateStandByProgrammingActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    private final EditStandByKillerProgrammingModule editStandByKillerProgrammingModule;

    private CreateStandByProgrammingActivitySubcomponentImpl(EditStandByKillerProgrammingModule editStandByKillerProgrammingModuleParam, RulesUseCases rulesUseCasesParam, CreateStandByProgrammingActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.editStandByKillerProgrammingModule = editStandByKillerProgrammingModuleParam;
    }

    /**
     * Draws scheduler, account manager and rule repository from the component-wide providers with
     * a separate get() per argument. Whether repeated calls return one shared object depends on
     * how those providers are bound, not on anything in this class.
     */
    private UseCasePostScheduleStandByKillerRule getUseCasePostScheduleStandByKillerRule() {
      return RulesUseCases_ProvideUseCasePostStandByKillerRuleFactory.proxyProvideUseCasePostStandByKillerRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutScheduleStandByKillerRule getUseCasePutScheduleStandByKillerRule() {
      return RulesUseCases_ProvideUseCasePutStandByKillerRuleFactory.proxyProvideUseCasePutStandByKillerRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseDeleteScheduleRule getUseCaseDeleteScheduleRule() {
      return RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory.proxyProvideUseCaseDeleteScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Java evaluates these arguments left to right, so the post, put and delete use cases are
     * built in that order. Each getter makes a fresh use case on every call, so each view model
     * gets its own three instances rather than sharing them.
     */
    private EditStandByKillerViewModel getEditStandByKillerViewModel() {
      return EditStandByKillerProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(editStandByKillerProgrammingModule, seedInstance, getUseCasePostScheduleStandByKillerRule(), getUseCasePutScheduleStandByKillerRule(), getUseCaseDeleteScheduleRule());
    }

    @Override
    public void inject(CreateStandByProgrammingActivity activity) {
      injectCreateStandByProgrammingActivity(activity);
    }

    /**
     * Each inject call builds a new view model and new use cases. Calling it twice on one activity
     * replaces the field with a second instance.
     */
    private CreateStandByProgrammingActivity injectCreateStandByProgrammingActivity(CreateStandByProgrammingActivity instance) {
      CreateStandByProgrammingActivity_MembersInjector.injectMViewModel(instance, getEditStandByKillerViewModel());
      return instance;
    }
  }

  /**
   * Builder for the stand-by programming subcomponent. Both modules are optional and the activity
   * is required.
   */
  private final class CreateStandByProgrammingActivitySubcomponentBuilder extends ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.Builder {
    private EditStandByKillerProgrammingModule editStandByKillerProgrammingModule;

    private RulesUseCases rulesUseCases;

    private CreateStandByProgrammingActivity seedInstance;

    @Override
    public void seedInstance(CreateStandByProgrammingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent build() {
      if (editStandByKillerProgrammingModule == null) {
        this.editStandByKillerProgrammingModule = new EditStandByKillerProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      // Both modules default when absent. Only the activity instance must have been seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CreateStandByProgrammingActivity.class);
      return new CreateStandByProgrammingActivitySubcomponentImpl(editStandByKillerProgrammingModule, rulesUseCases, seedInstance);
    }
  }

  /**
   * Child graph for the on/off programming screen. It is built like the stand-by one, but with
   * on/off post and put use cases.
   */
  private final class CreateOnOffProgrammingActivitySubcomponentImpl implements ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent {
    private final CreateOnOffProgrammingActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    private final EditOnOffProgrammingModule editOnOffProgrammingModule;

    private CreateOnOffProgrammingActivitySubcomponentImpl(EditOnOffProgrammingModule editOnOffProgrammingModuleParam, RulesUseCases rulesUseCasesParam, CreateOnOffProgrammingActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.editOnOffProgrammingModule = editOnOffProgrammingModuleParam;
    }

    /**
     * Mirrors the stand-by subcomponent but goes through the on/off factories. The delete use case
     * comes from the same factory as the stand-by one, yet each subcomponent builds its own
     * instance.
     */
    private UseCasePostOnOffScheduleRule getUseCasePostOnOffScheduleRule() {
      return RulesUseCases_ProvideUseCasePostOnOffScheduleRuleFactory.proxyProvideUseCasePostOnOffScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutOnOffScheduleRule getUseCasePutOnOffScheduleRule() {
      return RulesUseCases_ProvideUseCasePutOnOffScheduleRuleFactory.proxyProvideUseCasePutOnOffScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseDeleteScheduleRule getUseCaseDeleteScheduleRule() {
      return RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory.proxyProvideUseCaseDeleteScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private EditOnOffViewModel getEditOnOffViewModel() {
      return EditOnOffProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(editOnOffProgrammingModule, seedInstance, getUseCasePostOnOffScheduleRule(), getUseCasePutOnOffScheduleRule(), getUseCaseDeleteScheduleRule());
    }

    @Override
    public void inject(CreateOnOffProgrammingActivity activity) {
      injectCreateOnOffProgrammingActivity(activity);
    }

    /**
     * Each inject call builds a new view model and new use cases. Calling it twice on one activity
     * replaces the field with a second instance.
     */
    private CreateOnOffProgrammingActivity injectCreateOnOffProgrammingActivity(CreateOnOffProgrammingActivity instance) {
      CreateOnOffProgrammingActivity_MembersInjector.injectMViewModel(instance, getEditOnOffViewModel());
      return instance;
    }
  }

  /**
   * Builder for the on/off programming subcomponent. Both modules are optional and the activity is
   * required.
   */
  private final class CreateOnOffProgrammingActivitySubcomponentBuilder extends ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.Builder {
    private EditOnOffProgrammingModule editOnOffProgrammingModule;

    private RulesUseCases rulesUseCases;

    private CreateOnOffProgrammingActivity seedInstance;

    @Override
    public void seedInstance(CreateOnOffProgrammingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent build() {
      if (editOnOffProgrammingModule == null) {
        this.editOnOffProgrammingModule = new EditOnOffProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      // Both modules default when absent. Only the activity instance must have been seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CreateOnOffProgrammingActivity.class);
      return new CreateOnOffProgrammingActivitySubcomponentImpl(editOnOffProgrammingModule, rulesUseCases, seedInstance);
    }
  }

  private final class CreateEconomicScheduleProgrammingActivitySubcomponentImpl implements ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent {
    private final CreateEconomicScheduleProgrammingActivity seedInstance;

    private final RulesUseCases rulesUseCases;
  }
}
