package pt.edp.solar.di;
import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.InterfaceRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.di.modules.PrivacyPolicyModule;
import pt.edp.solar.di.modules.PrivacyPolicyModule_ProvidePrivacyPolicyFactory;
import pt.edp.solar.di.modules.PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory;
import pt.edp.solar.di.usecases.InterfaceDataUseCases;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseDeletePowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseEnableRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetOnOffScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetPowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostPowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutRetryRuleFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity;
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity_MembersInjector;
import pt.edp.solar.presentation.activity.SplashActivity;
import pt.edp.solar.presentation.activity.SplashActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlModule;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlModule_ProvideViewModeFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel;

/*
    class DaggerAppComponent implements AppComponent - Classes with logic for Injections
 */

public final class DaggerAppComponent implements AppComponent {
  /**
   * Root-level providers that every activity subcomponent below reads through the enclosing
   * instance. They must be assigned before any subcomponent's inject() runs, or the getters that
   * call get() on them fail with a NullPointerException.
   */
  private Provider<Context> provideContextProvider;
  private Provider<Scheduler> provideSchedulerProvider;
  private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;
  private Provider<InterfaceRepositoryImpl> provideRxUIAPIDataInterfaceClientProvider;
  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;
  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  /**
   * Collects the privacy policy activity and an optional module before creating its subcomponent.
   * The activity is required; the module defaults when absent.
   */
  private final class PrivacyPolicyActivitySubcomponentBuilder extends ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder {
    private PrivacyPolicyActivity seedInstance;

    private PrivacyPolicyModule privacyPolicyModule;

    @Override
    public ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent build() {
      // With no module supplied to the builder, a default one is created, so build() never passes
      // a null module to the subcomponent.
      if (privacyPolicyModule == null) {
        this.privacyPolicyModule = new PrivacyPolicyModule();
      }
      // Throws an IllegalStateException when seedInstance() was never called, so build() cannot
      // produce a subcomponent without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyPolicyActivity.class);
      return new PrivacyPolicyActivitySubcomponentImpl(privacyPolicyModule, seedInstance);
    }

    @Override
    public void seedInstance(PrivacyPolicyActivity seedInstance) {
      // Rejects a null activity immediately with a NullPointerException, rather than letting the
      // failure surface later in build().
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Collects the power limit activity plus three modules. Each module is created with its
   * no-argument constructor when none was supplied.
   */
  private final class PowerLimitActivitySubcomponentBuilder extends ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.Builder {
    private PowerLimitActivity seedInstance;

    private PowerLimitControlModule powerLimitControlModule;

    private RulesUseCases rulesUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    @Override
    public ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent build() {
      // Each of the three modules is defaulted independently, so supplying one leaves the others
      // to be created here.
      if (powerLimitControlModule == null) {
        this.powerLimitControlModule = new PowerLimitControlModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PowerLimitActivity.class);
      return new PowerLimitActivitySubcomponentImpl(powerLimitControlModule, rulesUseCases, equipmentsUseCases, seedInstance);
    }

    @Override
    public void seedInstance(PowerLimitActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same pattern as the other builders: the activity is mandatory and the programming and rules
   * modules default when absent.
   */
  private final class OnOffActivitySubcomponentBuilder extends ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.Builder {
    private OnOffActivity seedInstance;

    private OnOffProgrammingModule onOffProgrammingModule;

    private RulesUseCases rulesUseCases;

    @Override
    public ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent build() {
      if (onOffProgrammingModule == null) {
        this.onOffProgrammingModule = new OnOffProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, OnOffActivity.class);
      return new OnOffActivitySubcomponentImpl(onOffProgrammingModule, rulesUseCases, seedInstance);
    }

    @Override
    public void seedInstance(OnOffActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ModuleDetailActivitySubcomponentImpl implements ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent {
    private final DeviceDetailModule deviceDetailModule;

    private final RulesUseCases rulesUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private final MeteringUsesCases meteringUsesCases;

    private final InterfaceDataUseCases interfaceDataUseCases;

    private final ModuleDetailActivity seedInstance;

    private Provider<FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.Builder> navigationConfigModuleFragmentSubcomponentBuilderProvider;
  }

  /**
   * Builds the splash subcomponent. Its two use case modules default when absent, and the activity
   * must be seeded first.
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private UserManagementUseCases userManagementUseCases;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      if (miscellaneousUseCaseModule == null) {
        this.miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(miscellaneousUseCaseModule, userManagementUseCases, seedInstance);
    }

    @Override
    public void seedInstance(SplashActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Serves only SplashActivity. Its use cases draw on the interface and user management
   * repositories from the root providers.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final UserManagementUseCases userManagementUseCases;

    private SplashActivitySubcomponentImpl(MiscellaneousUseCaseModule miscellaneousUseCaseModuleParam,UserManagementUseCases userManagementUseCasesParam,SplashActivity seedInstanceParam) {
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModuleParam;
      this.userManagementUseCases = userManagementUseCasesParam;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private UseCaseGetModulesStateVariables getUseCaseGetModulesStateVariables() {
      // Each getter asks its module afresh on every call and caches nothing here, so two
      // injections of the same activity get use cases built from separate module calls. Whether
      // the scheduler, account manager and repository are shared depends on how the root providers
      // are scoped.
      return MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory.proxyProvideUseCaseGetModulesStateVariables(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataInterfaceClientProvider.get());
    }

    private UseCaseGetUserInfo getUseCaseGetUserInfo() {
      return UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory.proxyProvideUseCaseGetUserInfo$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetPrivacyPolicy getUseCaseGetPrivacyPolicy() {
      return UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory.proxyProvideUseCaseGetPrivacyPolicy$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseAcceptPrivacyPolicy getUseCaseAcceptPrivacyPolicy() {
      return UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory.proxyProvideUseCaseAcceptPrivacyPolicy$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Fields are set one after another in this order. Each use case is built just before its own
     * field is assigned, so a failure in a later getter leaves the earlier fields already set on
     * the activity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMUseCaseGetHouses(instance, getUseCaseGetHouses());
      SplashActivity_MembersInjector.injectMUseCaseGetModulesStateVariables(instance, getUseCaseGetModulesStateVariables());
      SplashActivity_MembersInjector.injectMUseCaseGetUserInfo(instance, getUseCaseGetUserInfo());
      SplashActivity_MembersInjector.injectMUseCaseGetPrivacyPolicy(instance, getUseCaseGetPrivacyPolicy());
      SplashActivity_MembersInjector.injectMUseCaseAcceptPrivacyPolicy(instance, getUseCaseAcceptPrivacyPolicy());
      return instance;
    }
  }

  /**
   * Holds the seeded activity because the view model factory needs it, in addition to the activity
   * passed to inject().
   */
  private final class PrivacyPolicyActivitySubcomponentImpl implements ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent {
    private final PrivacyPolicyModule privacyPolicyModule;

    private final PrivacyPolicyActivity seedInstance;

    private PrivacyPolicyActivitySubcomponentImpl(PrivacyPolicyModule privacyPolicyModuleParam, PrivacyPolicyActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.privacyPolicyModule = privacyPolicyModuleParam;
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    /**
     * The endpoint text comes from the privacy policy module using the application Context. It is
     * looked up again every time the view model is built.
     */
    private String getEndpointString() {
      return PrivacyPolicyModule_ProvidePrivacyPolicyFactory.proxyProvidePrivacyPolicy(privacyPolicyModule, provideContextProvider.get());
    }

    private PrivacyPolicyViewModel getPrivacyPolicyViewModel() {
      // The activity that seeded this subcomponent goes to the view model, not the instance handed
      // to inject(). Injecting a different activity instance still ties the view model to the
      // seeded one.
      return PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory.proxyProvidePrivacyPolicyViewModel(privacyPolicyModule, seedInstance, getEndpointString());
    }

    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      PrivacyPolicyActivity_MembersInjector.injectTheViewModel(instance, getPrivacyPolicyViewModel());
      return instance;
    }
  }

  /**
   * Keeps the seeded activity and the rules and equipment modules. Every use case for the power
   * limit screen is built from these plus the root providers.
   */
  private final class PowerLimitActivitySubcomponentImpl implements ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent {
    private final PowerLimitControlModule powerLimitControlModule;

    private final PowerLimitActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private PowerLimitActivitySubcomponentImpl(PowerLimitControlModule powerLimitControlModuleParam,RulesUseCases rulesUseCasesParam,EquipmentsUseCases equipmentsUseCasesParam,PowerLimitActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.powerLimitControlModule = powerLimitControlModuleParam;
    }

    @Override
    public void inject(PowerLimitActivity activity) {
      injectPowerLimitActivity(activity);
    }

    /**
     * The four rule use cases below all share the rule repository provider and differ only in the
     * module method called.
     */
    private UseCaseGetPowerControlRule getUseCaseGetPowerControlRule() {
      return RulesUseCases_ProvideUseCaseGetPowerControlRuleFactory.proxyProvideUseCaseGetPowerControlRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePostPowerControlRule getUseCasePostPowerControlRule() {
      return RulesUseCases_ProvideUseCasePostPowerControlRuleFactory.proxyProvideUseCasePostPowerControlRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseDeletePowerControlRule getUseCaseDeletePowerControlRule() {
      return RulesUseCases_ProvideUseCaseDeletePowerControlRuleFactory.proxyProvideUseCaseDeletePowerControlRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutRetryRule getUseCasePutRetryRule() {
      return RulesUseCases_ProvideUseCasePutRetryRuleFactory.proxyProvideUseCasePutRetryRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Uses the equipment repository rather than the rule repository, unlike the four rule getters
     * above.
     */
    private UseCaseGetFilteredModules getUseCaseGetFilteredModules() {
      return EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory.proxyProvideUseCaseGetFilteredModules(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private PowerLimitControlViewModel getPowerLimitControlViewModel() {
      // The view model receives the activity itself plus five use cases, all built at this moment.
      // Every injection produces a new view model with its own set of use cases.
      return PowerLimitControlModule_ProvideViewModeFactory.proxyProvideViewMode(powerLimitControlModule, seedInstance, getUseCaseGetPowerControlRule(), getUseCasePostPowerControlRule(), getUseCaseDeletePowerControlRule(), getUseCasePutRetryRule(), getUseCaseGetFilteredModules());
    }

    private PowerLimitActivity injectPowerLimitActivity(PowerLimitActivity instance) {
      PowerLimitActivity_MembersInjector.injectMViewModel(instance, getPowerLimitControlViewModel());
      return instance;
    }
  }

  /**
   * Needs only the rules module besides the programming module; both of its use cases use the rule
   * repository.
   */
  private final class OnOffActivitySubcomponentImpl implements ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent {
    private final OnOffProgrammingModule onOffProgrammingModule;

    private final OnOffActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    private OnOffActivitySubcomponentImpl(OnOffProgrammingModule onOffProgrammingModuleParam,RulesUseCases rulesUseCasesParam,OnOffActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;

      this.rulesUseCases = rulesUseCasesParam;
      this.onOffProgrammingModule = onOffProgrammingModuleParam;
    }

    @Override
    public void inject(OnOffActivity activity) {
      injectOnOffActivity(activity);
    }

    private UseCaseGetOnOffScheduleRule getUseCaseGetOnOffScheduleRule() {
      return RulesUseCases_ProvideUseCaseGetOnOffScheduleRuleFactory.proxyProvideUseCaseGetOnOffScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseEnableRule getUseCaseEnableRule() {
      return RulesUseCases_ProvideUseCaseEnableRuleFactory.proxyProvideUseCaseEnableRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private OnOffViewModel getOnOffViewModel() {
      // Pairs the schedule-read and rule-enable use cases with the seeded activity. Both are built
      // fresh for this view model.
      return OnOffProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(onOffProgrammingModule, seedInstance, getUseCaseGetOnOffScheduleRule(), getUseCaseEnableRule());
    }

    private OnOffActivity injectOnOffActivity(OnOffActivity instance) {
      OnOffActivity_MembersInjector.injectMViewModel(instance, getOnOffViewModel());
      return instance;
    }
  }
}
