package pt.edp.solar.di;
import android.app.Application;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pt.edp.solar.core.BrowserService;
import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.di.modules.BannerModule;
import pt.edp.solar.di.modules.BannerModule_ProvideCustomTabServiceFactory;
import pt.edp.solar.di.modules.BannerModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.BatteryModule;
import pt.edp.solar.di.modules.BatteryModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.ConsumptionDisaggregationModule;
import pt.edp.solar.di.modules.ConsumptionDisaggregationModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.EndpointsModule;
import pt.edp.solar.di.modules.ServicesModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostLowCostTariffRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutLowCostTariffRuleFactory;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseConfirmationAccount$android_storeReleaseFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleLowTariffRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleLowTariffRule;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseConfirmationAccount;
import pt.edp.solar.presentation.activity.BannerActivity;
import pt.edp.solar.presentation.activity.BannerActivity_MembersInjector;
import pt.edp.solar.presentation.activity.BatteryActivity;
import pt.edp.solar.presentation.activity.BatteryActivity_MembersInjector;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity_MembersInjector;
import pt.edp.solar.presentation.feature.banner.BannerViewModel;
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity_MembersInjector;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel;

/**
 * Root Dagger component. Each activity subcomponent below is an inner class, so it reads the
 * shared providers through DaggerAppComponent.this instead of holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private final EndpointsModule endpointsModule;

  private final AppModule appModule;

  /**
   * These providers are not final, but every subcomponent calls get() on them during injection.
   * They must be assigned before any activity is injected, or that call throws a
   * NullPointerException.
   */
  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;

  private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

  private Provider<BatteryRepositoryImpl> provideRxUIAPIBatteryClientProvider;

  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

  private final class CreateEconomicScheduleProgrammingActivitySubcomponentBuilder
      extends ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity
          .CreateEconomicScheduleProgrammingActivitySubcomponent.Builder {
    private CreateEconomicScheduleProgrammingActivity seedInstance;

    private EditEconomicScheduleProgrammingModule editEconomicScheduleProgrammingModule;

    private RulesUseCases rulesUseCases;

    @Override
    public void seedInstance(CreateEconomicScheduleProgrammingActivity instance) {
      // A null activity is rejected here with a NullPointerException, at seed time rather than
      // later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity
        .CreateEconomicScheduleProgrammingActivitySubcomponent
        build() {
      // A module already set on this builder is kept. Otherwise each build() makes a fresh one, so
      // two subcomponents never share a module instance by default.
      if (editEconomicScheduleProgrammingModule == null) {
        this.editEconomicScheduleProgrammingModule = new EditEconomicScheduleProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      // Throws IllegalStateException if seedInstance() was never called. The defaults above are
      // filled first, so the activity is the only thing that can be missing.
      Preconditions.checkBuilderRequirement(
          seedInstance, CreateEconomicScheduleProgrammingActivity.class);
      // The order of the arguments must match the constructor parameters: view-model module, rules
      // module, then the activity.
      return new CreateEconomicScheduleProgrammingActivitySubcomponentImpl(
          editEconomicScheduleProgrammingModule, rulesUseCases, seedInstance);
    }
  }

  /**
   * Lives for one injection of one CreateEconomicScheduleProgrammingActivity. It holds that
   * activity so the view model can be built against it.
   */
  private final class CreateEconomicScheduleProgrammingActivitySubcomponentImpl
      implements ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity
          .CreateEconomicScheduleProgrammingActivitySubcomponent {
    private final CreateEconomicScheduleProgrammingActivity seedInstance;

    private final EditEconomicScheduleProgrammingModule editEconomicScheduleProgrammingModule;

    private final RulesUseCases rulesUseCases;

    private CreateEconomicScheduleProgrammingActivitySubcomponentImpl(
        EditEconomicScheduleProgrammingModule editEconomicScheduleProgrammingModuleParam,
        RulesUseCases rulesUseCasesParam,
        CreateEconomicScheduleProgrammingActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.editEconomicScheduleProgrammingModule = editEconomicScheduleProgrammingModuleParam;
      this.rulesUseCases = rulesUseCasesParam;
    }

    /**
     * Builds a new use case on every call and caches nothing. Each call also invokes get() on the
     * scheduler, account manager and rule repository providers. Whether those return shared
     * instances depends on how the providers are scoped.
     */
    private UseCasePostScheduleLowTariffRule getUseCasePostScheduleLowTariffRule() {
      return RulesUseCases_ProvideUseCasePostLowCostTariffRuleFactory
          .proxyProvideUseCasePostLowCostTariffRule(
              rulesUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Same three providers as the post variant, in the same order: scheduler, account manager,
     * rule repository.
     */
    private UseCasePutScheduleLowTariffRule getUseCasePutScheduleLowTariffRule() {
      return RulesUseCases_ProvideUseCasePutLowCostTariffRuleFactory.proxyProvideUseCasePutLowCostTariffRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Uses the same rule repository provider as the post and put use cases.
     */
    private UseCaseDeleteScheduleRule getUseCaseDeleteScheduleRule() {
      return RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory.proxyProvideUseCaseDeleteScheduleRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * The view model takes the activity and three freshly built use cases. The order is post, put,
     * delete, and it must match the parameter order of the module's provide method.
     */
    private EditEconomicScheduleViewModel getEditEconomicScheduleViewModel() {
      return EditEconomicScheduleProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(
          editEconomicScheduleProgrammingModule,
          seedInstance,
          getUseCasePostScheduleLowTariffRule(),
          getUseCasePutScheduleLowTariffRule(),
          getUseCaseDeleteScheduleRule());
    }

    @Override
    public void inject(CreateEconomicScheduleProgrammingActivity activity) {
      injectCreateEconomicScheduleProgrammingActivity(activity);
    }

    /**
     * Only the view-model field is set. The instance is returned so the call can be chained, and
     * callers of inject() ignore it.
     */
    private CreateEconomicScheduleProgrammingActivity
        injectCreateEconomicScheduleProgrammingActivity(CreateEconomicScheduleProgrammingActivity instance) {
      CreateEconomicScheduleProgrammingActivity_MembersInjector.injectMViewModel(
          instance, getEditEconomicScheduleViewModel());
      return instance;
    }
  }

  private final class ConfirmRecoverPasswordActivitySubcomponentBuilder
      extends ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent
          .Builder {
    private ConfirmRecoverPasswordActivity seedInstance;

    private UserManagementUseCases userManagementUseCases;

    @Override
    public void seedInstance(ConfirmRecoverPasswordActivity instance) {
      // A null activity fails here with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent
        build() {
      // This builder only defaults the use-case module. Nothing in this subcomponent needs a
      // view-model module.
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      // Throws IllegalStateException if seedInstance() was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, ConfirmRecoverPasswordActivity.class);
      return new ConfirmRecoverPasswordActivitySubcomponentImpl(userManagementUseCases, seedInstance);
    }
  }

  private final class ConfirmRecoverPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent {
    private final UserManagementUseCases userManagementUseCases;

    /**
     * The activity is accepted but not stored, because no binding in this subcomponent depends on
     * it.
     */
    private ConfirmRecoverPasswordActivitySubcomponentImpl(
        UserManagementUseCases userManagementUseCasesParam,
        ConfirmRecoverPasswordActivity activity) {
      this.userManagementUseCases = userManagementUseCasesParam;
    }

    /**
     * Uses the user-management repository provider, unlike the other subcomponents here, which use
     * the structure, battery or rule providers.
     */
    private UseCaseConfirmationAccount getUseCaseConfirmationAccount() {
      return UserManagementUseCases_ProvideUseCaseConfirmationAccount$android_storeReleaseFactory
          .proxyProvideUseCaseConfirmationAccount$android_storeRelease(
              userManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    @Override
    public void inject(ConfirmRecoverPasswordActivity activity) {
      injectConfirmRecoverPasswordActivity(activity);
    }

    /**
     * Injects only the confirmation use case. A new one is built each time inject() runs.
     */
    private ConfirmRecoverPasswordActivity injectConfirmRecoverPasswordActivity(
        ConfirmRecoverPasswordActivity instance) {
      ConfirmRecoverPasswordActivity_MembersInjector.injectMUseCaseConfirmationAccount(
          instance, getUseCaseConfirmationAccount());
      return instance;
    }
  }

  private final class BannerActivitySubcomponentBuilder
      extends ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.Builder {
    private BannerActivity seedInstance;

    private BannerModule bannerModule;

    private StructureUseCases structureUseCases;

    @Override
    public void seedInstance(BannerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent build() {
      // Both modules are defaulted independently. Each build() gets its own BannerModule and
      // StructureUseCases unless they were set beforehand.
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      // Throws IllegalStateException if no BannerActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, BannerActivity.class);
      return new BannerActivitySubcomponentImpl(bannerModule, structureUseCases, seedInstance);
    }
  }

  /**
   * Serves one BannerActivity. The same seed activity feeds both the view model and the browser
   * service.
   */
  private final class BannerActivitySubcomponentImpl
      implements ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent {
    private final BannerActivity seedInstance;

    private final BannerModule bannerModule;

    private final StructureUseCases structureUseCases;

    private BannerActivitySubcomponentImpl(
        BannerModule bannerModuleParam,
        StructureUseCases structureUseCasesParam,
        BannerActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.bannerModule = bannerModuleParam;
      this.structureUseCases = structureUseCasesParam;
    }

    /**
     * A new UseCaseSendActions is built on every call, backed by the structure repository
     * provider.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * The view model is built against the seeded activity, not the instance passed to inject().
     * Injecting a different activity object would still give it this one's view model.
     */
    private BannerViewModel getBannerViewModel() {
      return BannerModule_ProvideViewModelFactory.proxyProvideViewModel(
          bannerModule, seedInstance, getUseCaseSendActions());
    }

    /**
     * Each call produces a new BrowserService from the banner module and the seeded activity.
     */
    private BrowserService getBrowserService() {
      return BannerModule_ProvideCustomTabServiceFactory.proxyProvideCustomTabService(bannerModule, seedInstance);
    }

    @Override
    public void inject(BannerActivity activity) {
      injectBannerActivity(activity);
    }

    /**
     * Two fields are set, each from a freshly built object. Neither call depends on the other's
     * result.
     */
    private BannerActivity injectBannerActivity(BannerActivity instance) {
      BannerActivity_MembersInjector.injectMViewModel(instance, getBannerViewModel());
      BannerActivity_MembersInjector.injectBrowserService(instance, getBrowserService());
      return instance;
    }
  }

  private final class BatteryActivitySubcomponentBuilder
      extends ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.Builder {
    private BatteryActivity seedInstance;

    private BatteryModule batteryModule;

    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private StructureUseCases structureUseCases;

    @Override
    public void seedInstance(BatteryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent build() {
      // Three modules are defaulted here. The structure module gives this subcomponent the newer
      // send-actions use case instead of the one the banner uses.
      if (batteryModule == null) {
        this.batteryModule = new BatteryModule();
      }
      if (miscellaneousUseCaseModule == null) {
        this.miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      // Throws IllegalStateException if no BatteryActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, BatteryActivity.class);
      return new BatteryActivitySubcomponentImpl(
          batteryModule, miscellaneousUseCaseModule, structureUseCases, seedInstance);
    }
  }

  private final class BatteryActivitySubcomponentImpl
      implements ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent {
    private final BatteryActivity seedInstance;

    private final BatteryModule batteryModule;

    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final StructureUseCases structureUseCases;

    private BatteryActivitySubcomponentImpl(
        BatteryModule batteryModuleParam,
        MiscellaneousUseCaseModule miscellaneousUseCaseModuleParam,
        StructureUseCases structureUseCasesParam,
        BatteryActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.batteryModule = batteryModuleParam;
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModuleParam;
      this.structureUseCases = structureUseCasesParam;
    }

    /**
     * The only use case here backed by the battery repository provider.
     */
    private UseCaseSetDynamicEms getUseCaseSetDynamicEms() {
      return MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory.proxyProvideUseCaseSetDynamicEms(
          miscellaneousUseCaseModule,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIBatteryClientProvider.get());
    }

    /**
     * Uses the structure repository provider, like UseCaseSendActions, but through the separate
     * NewUseCaseSendActions binding.
     */
    private NewUseCaseSendActions getNewUseCaseSendActions() {
      return StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideNewUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * The argument order must match the module's provide method: module, activity, dynamic EMS use
     * case, send-actions use case.
     */
    private BatteryViewModel getBatteryViewModel() {
      return BatteryModule_ProvideViewModelFactory.proxyProvideViewModel(
          batteryModule, seedInstance, getUseCaseSetDynamicEms(), getNewUseCaseSendActions());
    }

    @Override
    public void inject(BatteryActivity activity) {
      injectBatteryActivity(activity);
    }

    private BatteryActivity injectBatteryActivity(BatteryActivity instance) {
      // The member here is named injectViewModel, not injectMViewModel as on the other activities.
      BatteryActivity_MembersInjector.injectViewModel(instance, getBatteryViewModel());
      return instance;
    }
  }

  private final class ConsumptionDisaggregationActivitySubcomponentBuilder
      extends ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent
          .Builder {
    private ConsumptionDisaggregationActivity seedInstance;

    private ConsumptionDisaggregationModule consumptionDisaggregationModule;

    private StructureUseCases structureUseCases;

    @Override
    public void seedInstance(ConsumptionDisaggregationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent
        build() {
      // The view-model module and the structure module are each defaulted only when absent.
      if (consumptionDisaggregationModule == null) {
        this.consumptionDisaggregationModule = new ConsumptionDisaggregationModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      // Throws IllegalStateException if no ConsumptionDisaggregationActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ConsumptionDisaggregationActivity.class);
      return new ConsumptionDisaggregationActivitySubcomponentImpl(
          consumptionDisaggregationModule, structureUseCases, seedInstance);
    }
  }

  private final class ConsumptionDisaggregationActivitySubcomponentImpl
      implements ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent {
    private final ConsumptionDisaggregationActivity seedInstance;

    private final ConsumptionDisaggregationModule consumptionDisaggregationModule;

    private final StructureUseCases structureUseCases;

    private ConsumptionDisaggregationActivitySubcomponentImpl(
        ConsumptionDisaggregationModule consumptionDisaggregationModuleParam,
        StructureUseCases structureUseCasesParam,
        ConsumptionDisaggregationActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.consumptionDisaggregationModule = consumptionDisaggregationModuleParam;
      this.structureUseCases = structureUseCasesParam;
    }

    /**
     * This duplicates the banner subcomponent's method. Each subcomponent holds its own
     * StructureUseCases, so the two never share that module.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    private ConsumptionDisaggregationViewModel getConsumptionDisaggregationViewModel() {
      // Built against the seeded activity, with a fresh send-actions use case on each call.
      return ConsumptionDisaggregationModule_ProvideViewModelFactory.proxyProvideViewModel(
          consumptionDisaggregationModule, seedInstance, getUseCaseSendActions());
    }

    @Override
    public void inject(ConsumptionDisaggregationActivity activity) {
      injectConsumptionDisaggregationActivity(activity);
    }

    private ConsumptionDisaggregationActivity injectConsumptionDisaggregationActivity(ConsumptionDisaggregationActivity instance) {
      ConsumptionDisaggregationActivity_MembersInjector.injectMViewModel(
          instance, getConsumptionDisaggregationViewModel());
      return instance;
    }
  }

  /**
   * Top-level builder. Only the Application is mandatory, and all three modules fall back to
   * no-argument instances.
   */
  private static final class Builder implements AppComponent.Builder {
    private EndpointsModule endpointsModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected immediately with a NullPointerException.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // A module supplied before build() is reused. Otherwise a new default is created for this
      // component.
      if (endpointsModule == null) {
        this.endpointsModule = new EndpointsModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      // Throws IllegalStateException if application() was never called. This runs after the module
      // defaults, so the Application is the only thing that can be missing.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The constructor arguments are endpoints module, app module, services module, then the
      // Application, matching the constructor's parameter order.
      return new DaggerAppComponent(endpointsModule, appModule, servicesModule, application);
    }
  }
}
