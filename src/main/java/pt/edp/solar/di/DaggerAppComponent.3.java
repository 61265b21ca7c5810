package pt.edp.solar.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.EdpRedyApplication;
import pt.edp.solar.EdpRedyApplication_MembersInjector;
import pt.edp.solar.data.mapper.WaterHeaterMapper;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker;
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker_MembersInjector;
import pt.edp.solar.di.modules.EndpointsModule;
import pt.edp.solar.di.modules.EndpointsModule_CoreHostForSSLPinningFactory;
import pt.edp.solar.di.modules.WaterHeaterModule;
import pt.edp.solar.di.modules.WaterHeaterModule_ProvideViewModelFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetFilteredModulesAndFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseEnableRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetStandByKillerRuleFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideNewSubscribeToNotificationsFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterRealtime$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterSettings$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterHolidaysMode$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterMaxTemp$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterSetpoint$android_storeReleaseFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.protocols.StorageManagerProtocol;
import pt.edp.solar.domain.pubsub.NotificationsPubSub;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModulesAnd;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetStandByKillerRule;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterSettings;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterHolidaysMode;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterSetpoint;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterWaterMaxTemp;
import pt.edp.solar.presentation.activity.SplashActivity;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;
import pt.edp.solar.presentation.activity.WaterHeaterActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity_MembersInjector;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel;

import timber.log.Timber;

/**
 * Generated component that wires the application injection and the activity and worker
 * subcomponents, building their use cases from the shared providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are not final: they are assigned once while the component is set up, then only
   * read by the injection methods and subcomponents.
   */
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<StorageManagerProtocol> provideStorageManagerProvider;

  private Provider<WaterHeaterMapper> provideWaterHeaterMapperProvider;

  private Provider<WaterHeaterRepositoryImpl> provideWaterHeaterRepositoryProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<Timber.DebugTree> provideDebugTreeProvider;

  private Provider<NotificationsPubSub> provideNotificationsPubSubProvider;

  private Provider<RefreshTokenPubSub> provideRefreshTokenPubSubProvider;

  private Provider<ReportsRepositoryImpl> provideRxReportsApiClientProvider;

  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;

  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

  /**
   * Kept as a field because the application injection reads the pinning host from this module
   * directly.
   */
  private final EndpointsModule endpointsModule;

  /**
   * Entry point for application injection. It returns nothing and mutates the instance in place.
   */
  @Override
  public void inject(EdpRedyApplication application) {
    injectEdpRedyApplication(application);
  }

  /**
   * The host value is computed directly from the endpoints module on every injection instead of
   * through a provider. The remaining members come from providers, or from component methods for
   * the injectors and managers.
   */
  private EdpRedyApplication injectEdpRedyApplication(EdpRedyApplication instance) {
    EdpRedyApplication_MembersInjector.injectHostForSSL(instance, EndpointsModule_CoreHostForSSLPinningFactory.proxyCoreHostForSSLPinning(endpointsModule));
    // Activity, service and worker injectors are set on the application so later components can
    // look up their subcomponent builders through it.
    EdpRedyApplication_MembersInjector.injectMActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    EdpRedyApplication_MembersInjector.injectMServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    EdpRedyApplication_MembersInjector.injectWorkerInjector(instance, getDispatchingAndroidInjectorOfWorker());
    // Every provider field must already hold a provider before inject is called. An unassigned one
    // fails here with NullPointerException on get().
    EdpRedyApplication_MembersInjector.injectMRedyAccountManager(instance, provideAccountManagerProvider.get());
    EdpRedyApplication_MembersInjector.injectMStorageManager(instance, provideStorageManagerProvider.get());
    EdpRedyApplication_MembersInjector.injectMScheduler(instance, provideSchedulerProvider.get());
    EdpRedyApplication_MembersInjector.injectMDebugTree(instance, provideDebugTreeProvider.get());
    EdpRedyApplication_MembersInjector.injectMNotificationsPubSub(instance, provideNotificationsPubSubProvider.get());
    EdpRedyApplication_MembersInjector.injectMRedyLoginManager(instance, getRedyLoginManager());
    EdpRedyApplication_MembersInjector.injectMRedyRealTimeManager(instance, getRedyRealTimeManager());
    EdpRedyApplication_MembersInjector.injectMRefreshTokenPubSub(instance, provideRefreshTokenPubSubProvider.get());
    EdpRedyApplication_MembersInjector.injectMRxReportsApiClient(instance, provideRxReportsApiClientProvider.get());
    return instance;
  }

  /**
   * Inner (non-static) class, so every use case it builds draws on the shared providers of the
   * enclosing component; it only adds the activity and its own module instances.
   */
  private final class WaterHeaterActivitySubcomponentImpl implements ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent {
    private final WaterHeaterActivity seedInstance;

    private final WaterHeaterModule waterHeaterModule;

    private final WaterHeaterUseCases waterHeaterUseCases;

    /**
     * Modules and the seed are fixed at construction and never change for the life of this
     * subcomponent.
     */
    private WaterHeaterActivitySubcomponentImpl(WaterHeaterModule waterHeaterModuleParam, WaterHeaterUseCases waterHeaterUseCasesParam, WaterHeaterActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.waterHeaterUseCases = waterHeaterUseCasesParam;
      this.waterHeaterModule = waterHeaterModuleParam;
    }

    private GetWaterHeaterRealtime getGetWaterHeaterRealtime() {
      // A new use case is requested from the module on every call. Nothing is cached in this
      // subcomponent, so the realtime and settings getters each ask the providers for their
      // current objects.
      return WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterRealtime$android_storeReleaseFactory.proxyProvideUseCaseGetWaterHeaterRealtime$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get(), provideWaterHeaterMapperProvider.get());
    }

    private GetWaterHeaterSettings getGetWaterHeaterSettings() {
      return WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterSettings$android_storeReleaseFactory.proxyProvideUseCaseGetWaterHeaterSettings$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get(), provideWaterHeaterMapperProvider.get());
    }

    private SetWaterHeaterSetpoint getSetWaterHeaterSetpoint() {
      // The setter use cases take no mapper, unlike the two getters above, because their factory
      // methods accept only scheduler, account manager and repository.
      return WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterSetpoint$android_storeReleaseFactory.proxyProvideUseCaseSetWaterHeaterSetpoint$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get());
    }

    private SetWaterHeaterWaterMaxTemp getSetWaterHeaterWaterMaxTemp() {
      return WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterMaxTemp$android_storeReleaseFactory.proxyProvideUseCaseSetWaterHeaterMaxTemp$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get());
    }

    private SetWaterHeaterHolidaysMode getSetWaterHeaterHolidaysMode() {
      return WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterHolidaysMode$android_storeReleaseFactory.proxyProvideUseCaseSetWaterHeaterHolidaysMode$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get());
    }

    private WaterHeaterViewModel getWaterHeaterViewModel() {
      // The activity itself is handed to the view model factory alongside the use cases, so the
      // view model is tied to this activity's seed instance. The argument order must match the
      // factory method's parameter order, because several parameters share provider types.
      return WaterHeaterModule_ProvideViewModelFactory.proxyProvideViewModel(waterHeaterModule, seedInstance, getGetWaterHeaterRealtime(), getGetWaterHeaterSettings(), getSetWaterHeaterSetpoint(), getSetWaterHeaterWaterMaxTemp(), getSetWaterHeaterHolidaysMode());
    }

    @Override
    public void inject(WaterHeaterActivity activity) {
      injectWaterHeaterActivity(activity);
    }

    private WaterHeaterActivity injectWaterHeaterActivity(WaterHeaterActivity instance) {
      // Each call to inject runs the whole chain again, so injecting the same activity twice
      // builds a second view model and five new use-case objects.
      WaterHeaterActivity_MembersInjector.injectMViewModel(instance, getWaterHeaterViewModel());
      return instance;
    }
  }

  /**
   * Module fields stay null until build(), which fills any gaps with defaults.
   */
  private final class WaterHeaterActivitySubcomponentBuilder extends ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent.Builder {
    private WaterHeaterModule waterHeaterModule;

    private WaterHeaterUseCases waterHeaterUseCases;

    private WaterHeaterActivity seedInstance;

    @Override
    public void seedInstance(WaterHeaterActivity instance) {
      // A null activity is rejected here with NullPointerException rather than later inside the
      // view model factory.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent build() {
      // Modules the caller did not supply are default-constructed here. Supplying one before
      // build() is the only way to replace it.
      if (waterHeaterModule == null) {
        this.waterHeaterModule = new WaterHeaterModule();
      }
      if (waterHeaterUseCases == null) {
        this.waterHeaterUseCases = new WaterHeaterUseCases();
      }
      // The seed instance is the one mandatory input. If seedInstance(...) was never called, this
      // throws IllegalStateException and no subcomponent is created.
      Preconditions.checkBuilderRequirement(seedInstance, WaterHeaterActivity.class);
      return new WaterHeaterActivitySubcomponentImpl(waterHeaterModule, waterHeaterUseCases, seedInstance);
    }
  }

  /**
   * Inner class for the same reason as the activity subcomponents: its use case draws on the outer
   * component's scheduler, account and user-management providers.
   */
  private final class UIAPIRegistrationWorkerSubcomponentImpl implements AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent {
    private final UserManagementUseCases userManagementUseCases;

    /**
     * The worker instance is accepted but not stored, because no binding in this subcomponent
     * depends on it. The builder still insists on a non-null one.
     */
    private UIAPIRegistrationWorkerSubcomponentImpl(UserManagementUseCases userManagementUseCasesParam, UIAPIRegistrationWorker ignoredSeedInstance) {
      this.userManagementUseCases = userManagementUseCasesParam;
    }

    private UseCaseSubscribeToNotifications getUseCaseSubscribeToNotifications() {
      // The subscription use case uses the user-management client, not the equipment or rule
      // clients used by the activity subcomponents.
      return UserManagementUseCases_ProvideNewSubscribeToNotificationsFactory.proxyProvideNewSubscribeToNotifications(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    @Override
    public void inject(UIAPIRegistrationWorker worker) {
      injectUIAPIRegistrationWorker(worker);
    }

    private UIAPIRegistrationWorker injectUIAPIRegistrationWorker(UIAPIRegistrationWorker instance) {
      // The worker receives its subscription use case only through this call. A worker that is
      // never injected keeps that field unset.
      UIAPIRegistrationWorker_MembersInjector.injectMSubscribeToPushNotificationsUseCase(instance, getUseCaseSubscribeToNotifications());
      return instance;
    }
  }

  private final class UIAPIRegistrationWorkerSubcomponentBuilder extends AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.Builder {
    private UserManagementUseCases userManagementUseCases;

    private UIAPIRegistrationWorker seedInstance;

    @Override
    public void seedInstance(UIAPIRegistrationWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent build() {
      // A new use-case module is created only if none was supplied.
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      // Same rule as the other builders: the use-case module defaults to a new instance, but a
      // missing worker seed makes build() throw.
      Preconditions.checkBuilderRequirement(seedInstance, UIAPIRegistrationWorker.class);
      return new UIAPIRegistrationWorkerSubcomponentImpl(userManagementUseCases, seedInstance);
    }
  }

  /**
   * Combines rule and equipment use cases for a single view model. Both module types are held for
   * the lifetime of this subcomponent.
   */
  private final class StandbyKillerActivitySubcomponentImpl implements ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent {
    private final StandbyKillerActivity seedInstance;

    private final StandByKillerProgrammingModule standByKillerProgrammingModule;

    private final RulesUseCases rulesUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    /**
     * Holds one instance of each module for the lifetime of the subcomponent. Every view model it
     * builds shares those module objects.
     */
    private StandbyKillerActivitySubcomponentImpl(StandByKillerProgrammingModule standByKillerProgrammingModuleParam, RulesUseCases rulesUseCasesParam, EquipmentsUseCases equipmentsUseCasesParam, StandbyKillerActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.standByKillerProgrammingModule = standByKillerProgrammingModuleParam;
    }

    private UseCaseGetStandByKillerRule getUseCaseGetStandByKillerRule() {
      // Rule use cases are backed by the rule client.
      return RulesUseCases_ProvideUseCaseGetStandByKillerRuleFactory.proxyProvideUseCaseGetStandByKillerRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseGetFilteredModules getUseCaseGetFilteredModules() {
      // Both filtered-module use cases are backed by the equipment client, so they share whatever
      // that provider returns.
      return EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory.proxyProvideUseCaseGetFilteredModules(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetFilteredModulesAnd getUseCaseGetFilteredModulesAnd() {
      return EquipmentsUseCases_ProvideUseCaseGetFilteredModulesAndFactory.proxyProvideUseCaseGetFilteredModulesAnd(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseEnableRule getUseCaseEnableRule() {
      return RulesUseCases_ProvideUseCaseEnableRuleFactory.proxyProvideUseCaseEnableRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private StandByKillerViewModel getStandByKillerViewModel() {
      // Four use cases are built fresh for each view model and passed in the order the factory
      // declares. A wrong order would only be caught where parameter types differ.
      return StandByKillerProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(standByKillerProgrammingModule, seedInstance, getUseCaseGetStandByKillerRule(), getUseCaseGetFilteredModules(), getUseCaseGetFilteredModulesAnd(), getUseCaseEnableRule());
    }

    @Override
    public void inject(StandbyKillerActivity activity) {
      injectStandbyKillerActivity(activity);
    }

    private StandbyKillerActivity injectStandbyKillerActivity(StandbyKillerActivity instance) {
      StandbyKillerActivity_MembersInjector.injectMViewModel(instance, getStandByKillerViewModel());
      return instance;
    }
  }

  private final class StandbyKillerActivitySubcomponentBuilder extends ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent.Builder {
    private StandByKillerProgrammingModule standByKillerProgrammingModule;

    private RulesUseCases rulesUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    private StandbyKillerActivity seedInstance;

    @Override
    public void seedInstance(StandbyKillerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent build() {
      // Each of the three modules is defaulted independently, so a caller may override any subset
      // before build().
      if (standByKillerProgrammingModule == null) {
        this.standByKillerProgrammingModule = new StandByKillerProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      // Build fails with IllegalStateException when no activity was seeded, even though all
      // modules have defaults.
      Preconditions.checkBuilderRequirement(seedInstance, StandbyKillerActivity.class);
      return new StandbyKillerActivitySubcomponentImpl(standByKillerProgrammingModule, rulesUseCases, equipmentsUseCases, seedInstance);
    }
  }

  /**
   * Keeps the module instances passed in by its builder. The splash activity is accepted but not
   * stored.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private final UserManagementUseCases userManagementUseCases;

    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    /**
     * The activity is not kept, because nothing built here depends on it.
     */
    private SplashActivitySubcomponentImpl(MiscellaneousUseCaseModule miscellaneousUseCaseModuleParam, UserManagementUseCases userManagementUseCasesParam, SplashActivity ignoredSeedInstance) {
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModuleParam;
      this.userManagementUseCases = userManagementUseCasesParam;
    }

    private UseCaseGetHouses getUseCaseGetHouses() {
      // Houses are fetched through the equipment client, the same provider the standby-killer
      // filtered-module use cases draw on.
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory.proxyProvideUseCaseGetHouses(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }
  }
}
