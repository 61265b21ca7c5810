package pt.edp.solar.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.SolarWalletRepositoryImpl;
import pt.edp.solar.di.modules.SolarWalletFragmentProviderModule;
import pt.edp.solar.di.modules.SolarWalletFragmentProviderModule_ProvideUseCaseGetSolarWalletInfo$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.RoutinesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseDeletePowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetPowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostPowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutRetryRuleFactory;
import pt.edp.solar.di.usecases.SolarWalletUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.TipsUseCaseModule;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule;
import pt.edp.solar.domain.usecase.solarwallet.UseCaseGetSolarWallet;
import pt.edp.solar.presentation.configurations.ConfigurationsModule;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule;
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule;
import pt.edp.solar.presentation.feature.dashboard.ProfileModule;
import pt.edp.solar.presentation.feature.dashboard.TipsModule;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment_MembersInjector;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment_MembersInjector;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-level providers, read by every nested subcomponent each time a use case is built.
   */
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<SolarWalletRepositoryImpl> provideSolarWalletRepositoryProvider;

  /**
   * Activity-scoped subcomponent for DashboardActivity. It is a non-static inner class so that the
   * nested fragment subcomponents can reach both the application-level providers of the outer
   * component and this subcomponent's own use-case getters, through
   * DashboardActivitySubcomponentImpl.this.
   */
  private final class DashboardActivitySubcomponentImpl
      implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    private final EquipmentsUseCases equipmentsUseCases;

    private final DashboardActivity seedInstance;

    private Provider<DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder> productionConsumptionChartFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder> predictionGraphFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder> peakGraphFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder> reportsFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder> schedulesFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder> solarWalletFragmentSubcomponentBuilderProvider;

    /**
     * Only the fragment builder providers are assigned here. The activity's own view models are
     * obtained through getter calls at injection time, not through fields set in this method.
     */
    private void initialize(final DashboardModule dashboardModule,
        final MiscellaneousUseCaseModule miscellaneousUseCaseModule,
        final RoutinesUseCases routinesUseCases,
        final MeteringUsesCases meteringUsesCases, final StructureUseCases structureUseCases,
        final EquipmentsUseCases equipmentsUseCases, final SolarWalletUseCases solarWalletUseCases,
        final ConfigurationsModule configurationsModule,
        final UserManagementUseCases userManagementUseCases, final ProfileModule profileModule,
        final MailBoxModule mailBoxModule, final TipsModule tipsModule,
        final TipsUseCaseModule tipsUseCaseModule,
        final HouseManagementUseCases houseManagementUseCases, final DashboardActivity seedInstance) {
      // Each get() returns a new builder rather than a shared one. Builders hold the seeded
      // fragment in a mutable field, so reusing one would carry a fragment from one injection into
      // the next.
      this.productionConsumptionChartFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder get() {
          return new ProductionConsumptionChartFragmentSubcomponentBuilder();
        }
      };
      this.predictionGraphFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder get() {
          return new PredictionGraphFragmentSubcomponentBuilder();
        }
      };
      this.peakGraphFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder get() {
          return new PeakGraphFragmentSubcomponentBuilder();
        }
      };
      this.reportsFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder get() {
          return new ReportsFragmentSubcomponentBuilder();
        }
      };
      this.schedulesFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder get(
            ) {
          return new SchedulesFragmentSubcomponentBuilder();
        }
      };
      this.solarWalletFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder get(
            ) {
          return new SolarWalletFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point called with the activity instance; it delegates so that the injecting method can
     * return the same instance.
     */
    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * Fields are injected in this fixed order, and each value is produced by a getter at the
     * moment of the call. Any getter that throws stops injection, leaving the later fields unset.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectMViewModel(instance, getDashboardViewModel());
      DashboardActivity_MembersInjector.injectMConfigurationsViewModel(instance, getConfigurationsViewModel());
      DashboardActivity_MembersInjector.injectMProfileViewModel(instance, getMyProfileViewModel());
      DashboardActivity_MembersInjector.injectMMailBoxBaseViewModel(instance, getMailboxBaseViewModel());
      DashboardActivity_MembersInjector.injectMRedyTipsViewModel(instance, getRedyTipsViewModel());
      // The fragment injector is what lets DashboardActivity's fragments resolve the builder
      // providers that initialize(...) assigned.
      DashboardActivity_MembersInjector.injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DashboardActivity_MembersInjector.injectBrowserService(instance, getBrowserService());
      return instance;
    }

    private final class SolarWalletFragmentSubcomponentImpl
        implements DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent {
      private final SolarWalletFragmentProviderModule solarWalletFragmentProviderModule;

      /**
       * The seeded fragment is accepted but not stored, because nothing in this subcomponent's
       * graph depends on the SolarWalletFragment itself.
       */
      private SolarWalletFragmentSubcomponentImpl(
          SolarWalletFragmentProviderModule solarWalletFragmentProviderModule, 
          SolarWalletFragment seedInstance) {
        this.solarWalletFragmentProviderModule = solarWalletFragmentProviderModule;
      }

      /**
       * A new use case is assembled on every call. Nothing is cached at this level, and each call
       * reads the current value of the three outer providers.
       */
      private UseCaseGetSolarWallet getUseCaseGetSolarWallet() {
        return SolarWalletFragmentProviderModule_ProvideUseCaseGetSolarWalletInfo$android_storeReleaseFactory.proxyProvideUseCaseGetSolarWalletInfo$android_storeRelease(
            solarWalletFragmentProviderModule, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideSolarWalletRepositoryProvider.get());
      }

      /**
       * The authorizations use case comes from the enclosing activity subcomponent, while the
       * wallet use case comes from this fragment's module.
       */
      private SolarWalletViewModel getSolarWalletViewModel() {
        return new SolarWalletViewModel(getUseCaseGetSolarWallet(),
            DashboardActivitySubcomponentImpl.this.getUseCaseGetAuthorizations());
      }

      /**
       * Injects only the view model; the fragment has no other members in this graph.
       */
      @Override
      public void inject(SolarWalletFragment fragment) {
        injectSolarWalletFragment(fragment);
      }

      private SolarWalletFragment injectSolarWalletFragment(SolarWalletFragment instance) {
        SolarWalletFragment_MembersInjector.injectViewModel(instance, getSolarWalletViewModel());
        return instance;
      }
    }

    /**
     * Builder for the solar wallet fragment subcomponent. The fragment must be seeded before
     * build(); the module may be left unset.
     */
    private final class SolarWalletFragmentSubcomponentBuilder
        extends DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder {
      private SolarWalletFragment seedInstance;

      private SolarWalletFragmentProviderModule solarWalletFragmentProviderModule;

      @Override
      public void seedInstance(SolarWalletFragment instance) {
        // Rejects null when the fragment is seeded, so a null fragment fails at this call rather
        // than later at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent build() {
        // The module is optional for callers. When it is absent, a default instance is created
        // here so the factory always receives a non-null module.
        if (solarWalletFragmentProviderModule == null) {
          this.solarWalletFragmentProviderModule = new SolarWalletFragmentProviderModule();
        }
        // Throws if seedInstance(...) was never called. A subcomponent cannot be built without the
        // fragment it is meant to inject.
        Preconditions.checkBuilderRequirement(seedInstance, SolarWalletFragment.class);
        return new SolarWalletFragmentSubcomponentImpl(solarWalletFragmentProviderModule, seedInstance);
      }
    }

    private final class SchedulesFragmentSubcomponentImpl
        implements DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent {
      /**
       * The fragment is kept because the view model factory below takes it as an argument.
       */
      private final SchedulesFragment seedInstance;

      private final RulesUseCases rulesUseCases;

      private final SchedulesFragmentProviderModule schedulesFragmentProviderModule;

      private SchedulesFragmentSubcomponentImpl(
          SchedulesFragmentProviderModule schedulesFragmentProviderModule, 
          RulesUseCases rulesUseCases, 
          SchedulesFragment seedInstance) {
        this.seedInstance = seedInstance;
        this.rulesUseCases = rulesUseCases;
        this.schedulesFragmentProviderModule = schedulesFragmentProviderModule;
      }

      /**
       * The get, post, delete and retry rule use cases are built from the same three outer
       * providers, in the same order: scheduler, account manager, rule repository. Whether those
       * values are shared instances depends on how the outer providers are scoped.
       */
      private UseCaseGetPowerControlRule getUseCaseGetPowerControlRule() {
        return RulesUseCases_ProvideUseCaseGetPowerControlRuleFactory.proxyProvideUseCaseGetPowerControlRule(
            rulesUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
      }

      private UseCasePostPowerControlRule getUseCasePostPowerControlRule() {
        return RulesUseCases_ProvideUseCasePostPowerControlRuleFactory.proxyProvideUseCasePostPowerControlRule(
            rulesUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
      }

      private UseCaseDeletePowerControlRule getUseCaseDeletePowerControlRule() {
        return RulesUseCases_ProvideUseCaseDeletePowerControlRuleFactory.proxyProvideUseCaseDeletePowerControlRule(
            rulesUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
      }

      private UseCasePutRetryRule getUseCasePutRetryRule() {
        return RulesUseCases_ProvideUseCasePutRetryRuleFactory.proxyProvideUseCasePutRetryRule(
            rulesUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
      }

      /**
       * This is the only getter in the schedules subcomponent that uses the activity-level
       * EquipmentsUseCases module instead of a fragment-level one. It reads the equipment
       * repository provider, not the rule repository provider.
       */
      private UseCaseGetFilteredModules getUseCaseGetFilteredModules() {
        return EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory.proxyProvideUseCaseGetFilteredModules(
            DashboardActivitySubcomponentImpl.this.equipmentsUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
      }

      /**
       * Each call invokes all five use-case getters, so every injection builds five new use cases.
       * The argument order must match the factory's parameter order; the three power-control rule
       * use cases share one type family and are easy to swap.
       */
      private PowerLimitControlViewModel getPowerLimitControlViewModel() {
        return SchedulesFragmentProviderModule_ProvideViewModelFactory.proxyProvideViewModel(
            schedulesFragmentProviderModule, seedInstance, getUseCaseGetPowerControlRule(), 
            getUseCasePostPowerControlRule(), getUseCaseDeletePowerControlRule(), getUseCasePutRetryRule(), 
            getUseCaseGetFilteredModules());
      }

      @Override
      public void inject(SchedulesFragment schedulesFragment) {
        injectSchedulesFragment(schedulesFragment);
      }

      private SchedulesFragment injectSchedulesFragment(SchedulesFragment instance) {
        SchedulesFragment_MembersInjector.injectMViewModel(instance, getPowerLimitControlViewModel());
        return instance;
      }
    }

    /**
     * Builder for the schedules fragment subcomponent. The fragment is required, while both
     * modules fall back to new default instances in build().
     */
    private final class SchedulesFragmentSubcomponentBuilder
        extends DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder {
      private RulesUseCases rulesUseCases;

      private SchedulesFragmentProviderModule schedulesFragmentProviderModule;

      private SchedulesFragment seedInstance;

      @Override
      public void seedInstance(SchedulesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent build() {
        // This default is needed because the view model factory is called on this module.
        if (schedulesFragmentProviderModule == null) {
          this.schedulesFragmentProviderModule = new SchedulesFragmentProviderModule();
        }
        // A RulesUseCases module that was not supplied is created per build() call, so each
        // schedules subcomponent gets its own module instance.
        if (rulesUseCases == null) {
          this.rulesUseCases = new RulesUseCases();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SchedulesFragment.class);
        return new SchedulesFragmentSubcomponentImpl(schedulesFragmentProviderModule, rulesUseCases, seedInstance);
      }
    }

    private final class ReportsFragmentSubcomponentImpl
        implements DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent {
      private final ReportsFragment seedInstance;

      private final ReportsFragmentProviderModule reportsFragmentProviderModule;

      private ReportsFragmentSubcomponentImpl(
          ReportsFragmentProviderModule reportsFragmentProviderModule, 
          ReportsFragment seedInstance) {
        this.seedInstance = seedInstance;
        this.reportsFragmentProviderModule = reportsFragmentProviderModule;
      }

      /**
       * Both use cases come from the enclosing activity subcomponent. This fragment's module
       * contributes only the view model factory, which also receives the fragment.
       */
      private ReportsViewModel getReportsViewModel() {
        return ReportsFragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(
            reportsFragmentProviderModule, seedInstance,
            DashboardActivitySubcomponentImpl.this.getUseCaseGetReports(),
            DashboardActivitySubcomponentImpl.this.getUseCaseGetReportAuthCredentials());
      }

      @Override
      public void inject(ReportsFragment fragment) {
        injectReportsFragment(fragment);
      }

      private ReportsFragment injectReportsFragment(ReportsFragment instance) {
        ReportsFragment_MembersInjector.injectMViewModel(instance, getReportsViewModel());
        return instance;
      }
    }

    /**
     * Builder for the reports fragment subcomponent. The fragment is required and the module is
     * defaulted when absent.
     */
    private final class ReportsFragmentSubcomponentBuilder
        extends DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder {
      private ReportsFragmentProviderModule reportsFragmentProviderModule;

      private ReportsFragment seedInstance;

      @Override
      public void seedInstance(ReportsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent build() {
        // A missing module is replaced by a fresh instance so the view model factory never
        // receives null.
        if (reportsFragmentProviderModule == null) {
          this.reportsFragmentProviderModule = new ReportsFragmentProviderModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ReportsFragment.class);
        return new ReportsFragmentSubcomponentImpl(reportsFragmentProviderModule, seedInstance);
      }
    }

    private final class ProductionConsumptionChartFragmentSubcomponentImpl
        implements DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent {
      private final ProductionConsumptionChartFragment seedInstance;

      private final ProductionConsumptionFragmentProviderModule productionConsumptionFragmentProviderModule;

      private ProductionConsumptionChartFragmentSubcomponentImpl(
          ProductionConsumptionFragmentProviderModule productionConsumptionFragmentProviderModule, 
          ProductionConsumptionChartFragment seedInstance) {
        this.seedInstance = seedInstance;
        this.productionConsumptionFragmentProviderModule = productionConsumptionFragmentProviderModule;
      }

      /**
       * Four activity-level use cases feed this view model: power chart, state-of-charge chart,
       * consumption disaggregation and billing periods. They are passed positionally, so their
       * order must match the factory's parameters.
       */
      private ProductionConsumptionChartViewModel getProductionConsumptionChartViewModel() {
        return ProductionConsumptionFragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(
            productionConsumptionFragmentProviderModule, seedInstance,
            DashboardActivitySubcomponentImpl.this.getUseCaseGetEnergyPowerChart(), 
            DashboardActivitySubcomponentImpl.this.getUseCaseGetEnergySocChart(),
            DashboardActivitySubcomponentImpl.this.getUseCaseGetConsumptionDisaggregation(),
            DashboardActivitySubcomponentImpl.this.getUseCaseGetBillingPeriods());
      }

      @Override
      public void inject(ProductionConsumptionChartFragment fragment) {
        injectProductionConsumptionChartFragment(fragment);
      }

      private ProductionConsumptionChartFragment injectProductionConsumptionChartFragment(
          ProductionConsumptionChartFragment instance) {
        ProductionConsumptionChartFragment_MembersInjector.injectMViewModel(instance, getProductionConsumptionChartViewModel());
        return instance;
      }
    }

    /**
     * Builder for the production/consumption chart fragment subcomponent. It holds the seeded
     * fragment and an optional module.
     */
    private final class ProductionConsumptionChartFragmentSubcomponentBuilder
        extends DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder {
      private ProductionConsumptionFragmentProviderModule productionConsumptionFragmentProviderModule;

      private ProductionConsumptionChartFragment seedInstance;

      @Override
      public void seedInstance(ProductionConsumptionChartFragment instance) {
        // Null fragments are rejected here, at seeding time.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
