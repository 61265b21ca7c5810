package pt.edp.solar.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.di.usecases.AlertsUsesCases;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreateNoDataProductionAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreatePossiblePowerFailureAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreateProductionFailureAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreateUnusualConsumptionAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreateZeroProductionAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseGetAlerts$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseUpdateAlerts$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseSetAuthorization$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseAddUserHouse$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseUpdateUser$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateNoDataProductionFailureAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreatePossiblePowerFailureAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateProductionFailureAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateUnusualConsumptionAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateZeroProductionFailureAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts;
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization;
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations;
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAddUserHouse;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUser;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity_MembersInjector;

/**
 * Root component that owns the shared providers. The nested subcomponent classes are inner
 * (non-static) classes, so they read these provider fields directly from the enclosing instance
 * instead of taking them as constructor arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the equipment repository. Only the houses lookup in the edit-house subcomponent uses it;
   * the module classes never reference it directly.
   */
  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  private Provider<HouseManagementRepositoryImpl> provideRxUIAPIHouseManagementClientProvider;

  private Provider<AlertsRepositoryImpl> provideRxUIAPIAlertsClientProvider;

  private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;

  private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  /**
   * Builder for the edit-profile subcomponent. The activity must be seeded before build(). The
   * user-management module is optional and falls back to a fresh instance.
   */
  private final class EditProfileActivitySubcomponentBuilder extends ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private UserManagementUseCases userManagementUseCases;

    private EditProfileActivity seedInstance;

    @Override
    public void seedInstance(EditProfileActivity instance) {
      // A null activity fails here with a NullPointerException, at seeding time rather than later
      // in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent build() {
      // The module is created with its no-argument constructor only when no instance was supplied.
      // Each build therefore gets its own module object unless one is passed in.
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      // Throws IllegalStateException if seedInstance(...) was never called. The module default is
      // filled in first, so the seeded activity is the only hard requirement.
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      // The activity is handed to the subcomponent constructor, which does not keep it. Only the
      // module reaches the use-case getters.
      return new EditProfileActivitySubcomponentImpl(userManagementUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for the edit-house screen. It keeps one instance of each of the five use-case
   * modules. Every getter builds its use case from one of these modules plus the shared scheduler,
   * account manager and the repository matching that module.
   */
  private final class EditHouseActivitySubcomponentImpl implements ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent {
    private final HouseManagementUseCases houseManagementUseCases;

    private final AlertsUsesCases alertsUsesCases;

    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final StructureUseCases structureUseCases;

    private final UserManagementUseCases userManagementUseCases;

    private EditHouseActivitySubcomponentImpl(UserManagementUseCases userManagementUseCases,
        AlertsUsesCases alertsUsesCases, StructureUseCases structureUseCases,
        HouseManagementUseCases houseManagementUseCases,
        MiscellaneousUseCaseModule miscellaneousUseCaseModule, EditHouseActivity activity) {
      this.houseManagementUseCases = houseManagementUseCases;
      this.alertsUsesCases = alertsUsesCases;
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModule;
      this.structureUseCases = structureUseCases;
      this.userManagementUseCases = userManagementUseCases;

    }

    /**
     * Nothing is cached here. Each call invokes the module's provide method again and fetches each
     * provider again, so two calls can yield two distinct use-case objects.
     */
    private UseCaseAddUserHouse getUseCaseAddUserHouse() {
      return UserManagementUseCases_ProvideUseCaseAddUserHouse$android_storeReleaseFactory.proxyProvideUseCaseAddUserHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseDeleteUserFromHouse getUseCaseDeleteUserFromHouse() {
      return UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory.proxyProvideUseCaseDeleteUserFromHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseUsers getUseCaseGetHouseUsers() {
      return UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory.proxyProvideUseCaseGetHouseUsers$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetUserInfo getUseCaseGetUserInfo() {
      return UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory.proxyProvideUseCaseGetUserInfo$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseAccess getUseCaseGetHouseAccess() {
      return UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory.proxyProvideUseCaseGetHouseAccess$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseUpdateUserHouse getUseCaseUpdateUserHouse() {
      return UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory.proxyProvideUseCaseUpdateUserHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetAlerts getUseCaseGetAlerts() {
      return AlertsUsesCases_ProvideUseCaseGetAlerts$android_storeReleaseFactory.proxyProvideUseCaseGetAlerts$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreatePossiblePowerFailureAlert getUseCaseCreatePossiblePowerFailureAlert() {
      return AlertsUsesCases_ProvideUseCaseCreatePossiblePowerFailureAlert$android_storeReleaseFactory.proxyProvideUseCaseCreatePossiblePowerFailureAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseUpdateAlerts getUseCaseUpdateAlerts() {
      return AlertsUsesCases_ProvideUseCaseUpdateAlerts$android_storeReleaseFactory.proxyProvideUseCaseUpdateAlerts$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreateProductionFailureAlert getUseCaseCreateProductionFailureAlert() {
      return AlertsUsesCases_ProvideUseCaseCreateProductionFailureAlert$android_storeReleaseFactory.proxyProvideUseCaseCreateProductionFailureAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreateUnusualConsumptionAlert getUseCaseCreateUnusualConsumptionAlert() {
      return AlertsUsesCases_ProvideUseCaseCreateUnusualConsumptionAlert$android_storeReleaseFactory.proxyProvideUseCaseCreateUnusualConsumptionAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreateZeroProductionFailureAlert getUseCaseCreateZeroProductionFailureAlert() {
      // The factory is named CreateZeroProductionAlert, but the type it returns is
      // UseCaseCreateZeroProductionFailureAlert. Search for both names when renaming either one.
      return AlertsUsesCases_ProvideUseCaseCreateZeroProductionAlert$android_storeReleaseFactory.proxyProvideUseCaseCreateZeroProductionAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreateNoDataProductionFailureAlert getUseCaseCreateNoDataProductionFailureAlert() {
      // Same naming split as above: the factory says CreateNoDataProductionAlert, while the return
      // type says NoDataProductionFailureAlert.
      return AlertsUsesCases_ProvideUseCaseCreateNoDataProductionAlert$android_storeReleaseFactory.proxyProvideUseCaseCreateNoDataProductionAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseSendActions getUseCaseSendActions() {
      // The structure module is paired with the data-structure repository, not the
      // house-management one. The repository passed must match the module's provide method.
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory.proxyProvideUseCaseSendActions$android_storeRelease(structureUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseGetHouseCharacterization getUseCaseGetHouseCharacterization() {
      return HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory.proxyProvideUseCaseGetHouseCharacterization$android_storeRelease(houseManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseGetHouses getUseCaseGetHouses() {
      // This factory carries no store-release suffix on its class or method name. It takes the
      // equipment repository, unlike the other house lookups, which use the house-management
      // repository.
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory.proxyProvideUseCaseGetHouses(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetAuthorizations getUseCaseGetAuthorizations() {
      return HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory.proxyProvideUseCaseGetAuthorizations$android_storeRelease(houseManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseSetAuthorization getUseCaseSetAuthorization() {
      return HouseManagementUseCases_ProvideUseCaseSetAuthorization$android_storeReleaseFactory.proxyProvideUseCaseSetAuthorization$android_storeRelease(houseManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIHouseManagementClientProvider.get());
    }

    @Override
    public void inject(EditHouseActivity activity) {
      injectEditHouseActivity(activity);
    }
  }

  /**
   * Subcomponent for the edit-profile screen. It depends only on the user-management module and
   * the outer providers.
   */
  private final class EditProfileActivitySubcomponentImpl implements ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private final UserManagementUseCases userManagementUseCases;

    private EditProfileActivitySubcomponentImpl(UserManagementUseCases userManagementUseCases,
        EditProfileActivity activity) {
      this.userManagementUseCases = userManagementUseCases;

    }

    private UseCaseUpdateUser getUseCaseUpdateUser() {
      // The argument order is module, scheduler, account manager, then repository. Every getter in
      // both subcomponents follows this order, so a change to a provide method's parameters must
      // be mirrored in all of them.
      return UserManagementUseCases_ProvideUseCaseUpdateUser$android_storeReleaseFactory.proxyProvideUseCaseUpdateUser$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseUpdateUserHouse getUseCaseUpdateUserHouse() {
      return UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory.proxyProvideUseCaseUpdateUserHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseAccess getUseCaseGetHouseAccess() {
      return UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory.proxyProvideUseCaseGetHouseAccess$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseDeleteUserFromHouse getUseCaseDeleteUserFromHouse() {
      return UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory.proxyProvideUseCaseDeleteUserFromHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    @Override
    public void inject(EditProfileActivity activity) {
      // Injection is delegated so that the returned instance can be chained. The caller of
      // inject() does not use that return value.
      injectEditProfileActivity(activity);
    }

    /**
     * Each setter receives a freshly built use case. The four use cases share the scheduler,
     * account manager and repository only as far as those providers return shared instances. The
     * setters must run before the activity uses any of these fields, so inject() has to be called
     * before that point in the activity's lifecycle.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectUseCaseUpdateUser(instance, getUseCaseUpdateUser());
      EditProfileActivity_MembersInjector.injectUseCaseUpdateUserHouse(instance, getUseCaseUpdateUserHouse());
      EditProfileActivity_MembersInjector.injectUseCaseGetHouseAccess(instance, getUseCaseGetHouseAccess());
      EditProfileActivity_MembersInjector.injectUseCaseDeleteUserFromHouse(instance, getUseCaseDeleteUserFromHouse());
      // The same activity object is returned, not a copy, so injection mutates the caller's
      // instance in place.
      return instance;
    }
  }
}
