package pt.edp.solar.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pt.edp.solar.data.mapper.HeatpumpMapper;
import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.di.modules.HeatpumpModule;
import pt.edp.solar.di.modules.HeatpumpModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.HouseCharacterizationModule;
import pt.edp.solar.di.modules.HouseCharacterizationModule_ProvideViewModelFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseGetHeatpumpRealtime$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseGetHeatpumpSettings$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseSetHeatpumpHolidaysMode$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseSetHeatpumpMaxTemp$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseSetHeatpumpSetpoint$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseSaveHouseCharacterization$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpHolidaysMode;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpSetpoint;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpWaterMaxTemp;
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.presentation.activity.HeatPumpActivity;
import pt.edp.solar.presentation.activity.HeatPumpActivity_MembersInjector;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity_MembersInjector;
import pt.edp.solar.presentation.activity.LoginActivity;
import pt.edp.solar.presentation.activity.LoginActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatpumpViewModel;

/**
 * Root implementation of AppComponent. The shared Provider fields below are read by the
 * per-activity subcomponents, which are inner classes and reach them through
 * DaggerAppComponent.this. Each getter calls get() again on every use, so whether callers share an
 * instance is decided by how each provider was built, not by the subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<HeatpumpMapper> provideHeatpumpMapperProvider;

  private Provider<HeatpumpRepositoryImpl> provideHeatpumpRepositoryProvider;

  private Provider<ReportsRepositoryImpl> provideRxReportsApiClientProvider;

  private Provider<StructureRepositoryImpl>
      provideRxUIAPIDataStructureClientProvider;

  private Provider<HouseManagementRepositoryImpl>
      provideRxUIAPIHouseManagementClientProvider;

  private Provider<UserManagementRepositoryImpl>
      provideRxUIAPIUserManagementClientProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  /**
   * Subcomponent scoped to one LoginActivity. It holds its two use case modules, while the
   * scheduler, account manager and API clients come from the enclosing component.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final UserManagementUseCases userManagementUseCases;

    private LoginActivitySubcomponentImpl(
        MiscellaneousUseCaseModule miscellaneousUseCaseModule,
        UserManagementUseCases userManagementUseCases,
        LoginActivity seedInstance) {
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModule;
      this.userManagementUseCases = userManagementUseCases;
    }

    /**
     * Reads user info through the user management API client. Every call returns a new use case.
     */
    private UseCaseGetUserInfo getUseCaseGetUserInfo() {
      return UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory
          .proxyProvideUseCaseGetUserInfo$android_storeRelease(
              userManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Uses the reports API client rather than the user management client used by the other login
     * use cases.
     */
    private UseCaseGetReportAuthCredentials getUseCaseGetReportAuthCredentials() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory
          .proxyProvideUseCaseGetReportAuthCredentials(
              miscellaneousUseCaseModule,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxReportsApiClientProvider.get());
    }

    private UseCaseAcceptPrivacyPolicy getUseCaseAcceptPrivacyPolicy() {
      return UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory
          .proxyProvideUseCaseAcceptPrivacyPolicy$android_storeRelease(
              userManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetPrivacyPolicy getUseCaseGetPrivacyPolicy() {
      return UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory
          .proxyProvideUseCaseGetPrivacyPolicy$android_storeRelease(
              userManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Delegates to the private injector, which sets the fields. The returned activity is discarded
     * here.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Each member injection builds its use case on the spot, so one inject call produces a
     * separate use case object per field. Because every getter calls
     * provideSchedulerProvider.get() and provideAccountManagerProvider.get() again, the same
     * injection also asks those providers several times.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      LoginActivity_MembersInjector.injectMUseCaseGetHouses(activity, getUseCaseGetHouses());
      LoginActivity_MembersInjector
          .injectMUseCaseGetModulesStateVariables(activity, getUseCaseGetModulesStateVariables());
      LoginActivity_MembersInjector.injectMUseCaseGetUserInfo(activity, getUseCaseGetUserInfo());
      LoginActivity_MembersInjector
          .injectMUseCaseGetReportAuthCredentials(activity, getUseCaseGetReportAuthCredentials());
      LoginActivity_MembersInjector
          .injectMUseCaseAcceptPrivacyPolicy(activity, getUseCaseAcceptPrivacyPolicy());
      LoginActivity_MembersInjector
          .injectMUseCaseGetPrivacyPolicy(activity, getUseCaseGetPrivacyPolicy());
      return activity;
    }
  }

  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private LoginActivity seedInstance;

    private UserManagementUseCases userManagementUseCases;

    /**
     * checkNotNull rejects a null activity here with a NullPointerException, so the failure shows
     * up at seeding rather than later in build.
     */
    @Override
    public void seedInstance(LoginActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * When no module was supplied, a fresh default MiscellaneousUseCaseModule and
     * UserManagementUseCases are created. Each subcomponent therefore gets its own module objects
     * unless some are provided. The activity has no default. checkBuilderRequirement throws
     * IllegalStateException if seedInstance was never set, so seedInstance must be called before
     * build.
     */
    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if (miscellaneousUseCaseModule == null) {
        miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      if (userManagementUseCases == null) {
        userManagementUseCases = new UserManagementUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(
          miscellaneousUseCaseModule, userManagementUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for one HouseCharacterizationActivity. It keeps the activity so the view model
   * factory can receive it, along with the modules used to build the three use cases.
   */
  private final class HouseCharacterizationActivitySubcomponentImpl
      implements ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent {
    private final HouseCharacterizationActivity seedInstance;

    private final HouseManagementUseCases houseManagementUseCases;

    private final StructureUseCases structureUseCases;

    private final HouseCharacterizationModule houseCharacterizationModule;

    private HouseCharacterizationActivitySubcomponentImpl(
        HouseCharacterizationModule houseCharacterizationModule,
        HouseManagementUseCases houseManagementUseCases,
        StructureUseCases structureUseCases,
        HouseCharacterizationActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.houseManagementUseCases = houseManagementUseCases;
      this.structureUseCases = structureUseCases;
      this.houseCharacterizationModule = houseCharacterizationModule;
    }

    /**
     * Both house characterization use cases go through the house management API client. Get and
     * save are built as separate instances.
     */
    private UseCaseGetHouseCharacterization getUseCaseGetHouseCharacterization() {
      return HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory
          .proxyProvideUseCaseGetHouseCharacterization$android_storeRelease(
              houseManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseSaveHouseCharacterization getUseCaseSaveHouseCharacterization() {
      return HouseManagementUseCases_ProvideUseCaseSaveHouseCharacterization$android_storeReleaseFactory
          .proxyProvideUseCaseSaveHouseCharacterization$android_storeRelease(
              houseManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * The argument order must match the parameter order of the module's provideViewModel method.
     * The activity itself is passed in, so the view model is built against this exact activity
     * instance. Each call makes a new view model and three new use cases.
     */
    private HouseCharacterizationViewModel getHouseCharacterizationViewModel() {
      return HouseCharacterizationModule_ProvideViewModelFactory.proxyProvideViewModel(
          houseCharacterizationModule,
          seedInstance,
          getUseCaseGetHouseCharacterization(),
          getUseCaseSaveHouseCharacterization(),
          getUseCaseSendActions());
    }

    /**
     * Delegates to the private injector. Only the view model field is set.
     */
    @Override
    public void inject(HouseCharacterizationActivity activity) {
      injectHouseCharacterizationActivity(activity);
    }

    private HouseCharacterizationActivity injectHouseCharacterizationActivity(
        HouseCharacterizationActivity activity) {
      HouseCharacterizationActivity_MembersInjector.injectMViewModel(
          activity, getHouseCharacterizationViewModel());
      return activity;
    }
  }

  private final class HouseCharacterizationActivitySubcomponentBuilder
      extends ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.Builder {
    private HouseCharacterizationModule houseCharacterizationModule;

    private HouseManagementUseCases houseManagementUseCases;

    private HouseCharacterizationActivity seedInstance;

    private StructureUseCases structureUseCases;

    /**
     * A null activity is rejected here, before build is reached.
     */
    @Override
    public void seedInstance(HouseCharacterizationActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Missing modules fall back to new no-argument instances. The seeded activity is the only
     * required input, and build fails with IllegalStateException when it was not set.
     */
    @Override
    public ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent build() {
      if (houseCharacterizationModule == null) {
        houseCharacterizationModule = new HouseCharacterizationModule();
      }
      if (houseManagementUseCases == null) {
        houseManagementUseCases = new HouseManagementUseCases();
      }
      if (structureUseCases == null) {
        structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HouseCharacterizationActivity.class);
      return new HouseCharacterizationActivitySubcomponentImpl(
          houseCharacterizationModule, houseManagementUseCases, structureUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for one HeatPumpActivity. It keeps the activity for the view model factory and
   * the modules behind the eight use cases it needs.
   */
  private final class HeatPumpActivitySubcomponentImpl
      implements ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent {
    private final HeatPumpActivity seedInstance;

    private final HeatpumpUseCases heatpumpUseCases;

    private final StructureUseCases structureUseCases;

    private final HeatpumpModule heatpumpModule;

    private HeatPumpActivitySubcomponentImpl(
        HeatpumpModule heatpumpModule,
        HeatpumpUseCases heatpumpUseCases,
        StructureUseCases structureUseCases,
        HeatPumpActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.heatpumpUseCases = heatpumpUseCases;
      this.structureUseCases = structureUseCases;
      this.heatpumpModule = heatpumpModule;
    }

    /**
     * Realtime and settings reads also take the heatpump mapper. The setters below only get the
     * scheduler, account manager and repository.
     */
    private GetHeatpumpRealtime getGetHeatpumpRealtime() {
      return HeatpumpUseCases_ProvideUseCaseGetHeatpumpRealtime$android_storeReleaseFactory
          .proxyProvideUseCaseGetHeatpumpRealtime$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get(),
              DaggerAppComponent.this.provideHeatpumpMapperProvider.get());
    }

    private GetHeatpumpSettings getGetHeatpumpSettings() {
      return HeatpumpUseCases_ProvideUseCaseGetHeatpumpSettings$android_storeReleaseFactory
          .proxyProvideUseCaseGetHeatpumpSettings$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get(),
              DaggerAppComponent.this.provideHeatpumpMapperProvider.get());
    }

    /**
     * Writes take the repository but no mapper. They share the scheduler and account manager
     * providers with the reads.
     */
    private SetHeatpumpSetpoint getSetHeatpumpSetpoint() {
      return HeatpumpUseCases_ProvideUseCaseSetHeatpumpSetpoint$android_storeReleaseFactory
          .proxyProvideUseCaseSetHeatpumpSetpoint$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    private SetHeatpumpWaterMaxTemp getSetHeatpumpWaterMaxTemp() {
      return HeatpumpUseCases_ProvideUseCaseSetHeatpumpMaxTemp$android_storeReleaseFactory
          .proxyProvideUseCaseSetHeatpumpMaxTemp$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    private SetHeatpumpHolidaysMode getSetHeatpumpHolidaysMode() {
      return HeatpumpUseCases_ProvideUseCaseSetHeatpumpHolidaysMode$android_storeReleaseFactory
          .proxyProvideUseCaseSetHeatpumpHolidaysMode$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Built directly through its constructor rather than through HeatpumpUseCases, so
     * heatpumpUseCases plays no part here. Changing this constructor's parameters means changing
     * this call as well.
     */
    private UseCaseGetHeatPumpSmartCharging getUseCaseGetHeatPumpSmartCharging() {
      return new UseCaseGetHeatPumpSmartCharging(
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    private UseCaseSetHeatPumpSmartCharging getUseCaseSetHeatPumpSmartCharging() {
      return new UseCaseSetHeatPumpSmartCharging(
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Same wiring as the house characterization subcomponent's getter. Each subcomponent passes
     * its own StructureUseCases module instance, so the two never share that module.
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
     * Ten dependencies are passed in the module method's parameter order. Swapping two of the same
     * type would still compile, so any reordering has to be checked against HeatpumpModule. Each
     * call builds a new view model and new use cases.
     */
    private HeatpumpViewModel getHeatpumpViewModel() {
      return HeatpumpModule_ProvideViewModelFactory.proxyProvideViewModel(
          heatpumpModule,
          seedInstance,
          getGetHeatpumpRealtime(),
          getGetHeatpumpSettings(),
          getSetHeatpumpSetpoint(),
          getSetHeatpumpWaterMaxTemp(),
          getSetHeatpumpHolidaysMode(),
          getUseCaseGetHeatPumpSmartCharging(),
          getUseCaseSetHeatPumpSmartCharging(),
          getUseCaseSendActions());
    }

    /**
     * Delegates to the private injector. Only the view model field is set.
     */
    @Override
    public void inject(HeatPumpActivity activity) {
      injectHeatPumpActivity(activity);
    }

    private HeatPumpActivity injectHeatPumpActivity(HeatPumpActivity activity) {
      HeatPumpActivity_MembersInjector.injectMViewModel(activity, getHeatpumpViewModel());
      return activity;
    }
  }

  private final class HeatPumpActivitySubcomponentBuilder
      extends ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.Builder {
    private HeatpumpModule heatpumpModule;

    private HeatpumpUseCases heatpumpUseCases;

    private HeatPumpActivity seedInstance;

    private StructureUseCases structureUseCases;

    /**
     * A null activity is rejected here, before build is reached.
     */
    @Override
    public void seedInstance(HeatPumpActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Same rules as the other builders: the three modules default to new instances, and a missing
     * seed activity makes build throw IllegalStateException.
     */
    @Override
    public ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent build() {
      if (heatpumpModule == null) {
        heatpumpModule = new HeatpumpModule();
      }
      if (heatpumpUseCases == null) {
        heatpumpUseCases = new HeatpumpUseCases();
      }
      if (structureUseCases == null) {
        structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HeatPumpActivity.class);
      return new HeatPumpActivitySubcomponentImpl(
          heatpumpModule, heatpumpUseCases, structureUseCases, seedInstance);
    }
  }

  /**
   * Holds only the user management module. The activity passed to the constructor is not kept.
   */
  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private final UserManagementUseCases userManagementUseCases;

    private EditProfileActivitySubcomponentImpl(
        UserManagementUseCases userManagementUseCases, EditProfileActivity activity) {
      this.userManagementUseCases = userManagementUseCases;
    }
  }

}
