/*
 * Fills the dependency fields of an already constructed EditHouseActivity from twenty-one
 * providers. The providers are kept when the injector is created. injectMembers then asks each one
 * for a value and writes it into the activity: first the four members handled by
 * BaseActivity_MembersInjector, then seventeen fields of the activity itself, each through its own
 * static setter. Because injection runs after construction, every one of these fields is still
 * null until injectMembers has been called.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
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
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solaraws.iot.SolarRealTimeManager;

/**
 * Works on an existing instance rather than creating one, through Dagger's MembersInjector
 * interface.
 */
public final class EditHouseActivity_MembersInjector implements MembersInjector<EditHouseActivity> {
  /**
   * The first four providers feed members set through BaseActivity_MembersInjector rather than by
   * setters in this class.
   */
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  /**
   * The remaining providers each map to one field of EditHouseActivity, and no value is taken from
   * them until injectMembers runs.
   */
  private final Provider<UseCaseAddUserHouse> useCaseAddUserHouseProvider;

  private final Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider;

  private final Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider;

  private final Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider;

  private final Provider<UseCaseUpdateUserHouse> useCaseUpdateUserHouseProvider;

  /**
   * Alert-related use cases: one reader, one updater and five creators, each kept as a separate
   * provider and field.
   */
  private final Provider<UseCaseGetAlerts> useCaseGetAlertsProvider;

  private final Provider<UseCaseCreatePossiblePowerFailureAlert> useCaseCreatePossiblePowerFailureAlertProvider;

  private final Provider<UseCaseUpdateAlerts> useCaseUpdateAlertsProvider;

  private final Provider<UseCaseCreateProductionFailureAlert> useCaseCreateProductionFailureAlertProvider;

  private final Provider<UseCaseCreateUnusualConsumptionAlert> useCaseCreateUnusualConsumptionAlertProvider;

  private final Provider<UseCaseCreateZeroProductionFailureAlert> useCaseCreateZeroProductionFailureAlertProvider;

  private final Provider<UseCaseCreateNoDataProductionFailureAlert> useCaseCreateNoDataProductionFailureAlertProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider;

  private final Provider<UseCaseGetHouses> useCaseGetHousesProvider;

  private final Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider;

  private final Provider<UseCaseSetAuthorization> useCaseSetAuthorizationProvider;

  /**
   * Stores the providers unchanged and without null checks, so a null provider surfaces only as a
   * NullPointerException inside injectMembers. Since all twenty-one parameter types differ,
   * passing them in the wrong order fails to compile.
   */
  public EditHouseActivity_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<UseCaseAddUserHouse> useCaseAddUserHouseProvider,
      Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider,
      Provider<UseCaseUpdateUserHouse> useCaseUpdateUserHouseProvider,
      Provider<UseCaseGetAlerts> useCaseGetAlertsProvider,
      Provider<UseCaseCreatePossiblePowerFailureAlert> useCaseCreatePossiblePowerFailureAlertProvider,
      Provider<UseCaseUpdateAlerts> useCaseUpdateAlertsProvider,
      Provider<UseCaseCreateProductionFailureAlert> useCaseCreateProductionFailureAlertProvider,
      Provider<UseCaseCreateUnusualConsumptionAlert> useCaseCreateUnusualConsumptionAlertProvider,
      Provider<UseCaseCreateZeroProductionFailureAlert> useCaseCreateZeroProductionFailureAlertProvider,
      Provider<UseCaseCreateNoDataProductionFailureAlert> useCaseCreateNoDataProductionFailureAlertProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider,
      Provider<UseCaseGetHouses> useCaseGetHousesProvider,
      Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider,
      Provider<UseCaseSetAuthorization> useCaseSetAuthorizationProvider) {
    // Fields are final, so the set of providers is fixed for this injector's lifetime, and
    // swapping a dependency needs a new injector from create.
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
    this.useCaseAddUserHouseProvider = useCaseAddUserHouseProvider;
    this.useCaseGetHouseUsersProvider = useCaseGetHouseUsersProvider;
    this.useCaseGetUserInfoProvider = useCaseGetUserInfoProvider;
    this.useCaseGetHouseAccessProvider = useCaseGetHouseAccessProvider;
    this.useCaseUpdateUserHouseProvider = useCaseUpdateUserHouseProvider;
    this.useCaseGetAlertsProvider = useCaseGetAlertsProvider;
    this.useCaseCreatePossiblePowerFailureAlertProvider = useCaseCreatePossiblePowerFailureAlertProvider;
    this.useCaseUpdateAlertsProvider = useCaseUpdateAlertsProvider;
    this.useCaseCreateProductionFailureAlertProvider = useCaseCreateProductionFailureAlertProvider;
    this.useCaseCreateUnusualConsumptionAlertProvider = useCaseCreateUnusualConsumptionAlertProvider;
    this.useCaseCreateZeroProductionFailureAlertProvider = useCaseCreateZeroProductionFailureAlertProvider;
    this.useCaseCreateNoDataProductionFailureAlertProvider = useCaseCreateNoDataProductionFailureAlertProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseGetHouseCharacterizationProvider = useCaseGetHouseCharacterizationProvider;
    this.useCaseGetHousesProvider = useCaseGetHousesProvider;
    this.useCaseGetAuthorizationsProvider = useCaseGetAuthorizationsProvider;
    this.useCaseSetAuthorizationProvider = useCaseSetAuthorizationProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on injectMembers
   * and not on this class's constructor.
   */
  public static MembersInjector<EditHouseActivity> create(
      Provider<HouseManager> houseManagerProvider, Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<UseCaseAddUserHouse> useCaseAddUserHouseProvider,
      Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider,
      Provider<UseCaseUpdateUserHouse> useCaseUpdateUserHouseProvider,
      Provider<UseCaseGetAlerts> useCaseGetAlertsProvider,
      Provider<UseCaseCreatePossiblePowerFailureAlert> useCaseCreatePossiblePowerFailureAlertProvider,
      Provider<UseCaseUpdateAlerts> useCaseUpdateAlertsProvider,
      Provider<UseCaseCreateProductionFailureAlert> useCaseCreateProductionFailureAlertProvider,
      Provider<UseCaseCreateUnusualConsumptionAlert> useCaseCreateUnusualConsumptionAlertProvider,
      Provider<UseCaseCreateZeroProductionFailureAlert> useCaseCreateZeroProductionFailureAlertProvider,
      Provider<UseCaseCreateNoDataProductionFailureAlert> useCaseCreateNoDataProductionFailureAlertProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider,
      Provider<UseCaseGetHouses> useCaseGetHousesProvider,
      Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider,
      Provider<UseCaseSetAuthorization> useCaseSetAuthorizationProvider) {
    // Each call builds a new injector with nothing cached between calls, so two injectors made
    // from the same providers behave the same.
    return new EditHouseActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider, useCaseAddUserHouseProvider, useCaseGetHouseUsersProvider, useCaseGetUserInfoProvider, useCaseGetHouseAccessProvider, useCaseUpdateUserHouseProvider, useCaseGetAlertsProvider, useCaseCreatePossiblePowerFailureAlertProvider, useCaseUpdateAlertsProvider, useCaseCreateProductionFailureAlertProvider, useCaseCreateUnusualConsumptionAlertProvider, useCaseCreateZeroProductionFailureAlertProvider, useCaseCreateNoDataProductionFailureAlertProvider, useCaseSendActionsProvider, useCaseGetHouseCharacterizationProvider, useCaseGetHousesProvider, useCaseGetAuthorizationsProvider, useCaseSetAuthorizationProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same activity twice overwrites each
   * field with whatever the providers return the second time. Whether those are the same objects
   * depends on each provider's scoping.
   */
  @Override
  public void injectMembers(EditHouseActivity instance) {
    // Base activity members go first, so by the time the activity's own fields are written, the
    // house, module, tax and real-time managers are already set. If a provider throws, the fields
    // after it stay null.
    BaseActivity_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    BaseActivity_MembersInjector.injectModuleManager(instance, moduleManagerProvider.get());
    BaseActivity_MembersInjector.injectTaxManager(instance, taxManagerProvider.get());
    BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
    // From here on the values are written directly to fields of EditHouseActivity through this
    // class's own static setters.
    injectUseCaseAddUserHouse(instance, useCaseAddUserHouseProvider.get());
    injectUseCaseGetHouseUsers(instance, useCaseGetHouseUsersProvider.get());
    injectUseCaseGetUserInfo(instance, useCaseGetUserInfoProvider.get());
    injectUseCaseGetHouseAccess(instance, useCaseGetHouseAccessProvider.get());
    injectUseCaseUpdateUserHouse(instance, useCaseUpdateUserHouseProvider.get());
    injectUseCaseGetAlerts(instance, useCaseGetAlertsProvider.get());
    injectUseCaseCreatePossiblePowerFailureAlert(instance, useCaseCreatePossiblePowerFailureAlertProvider.get());
    injectUseCaseUpdateAlerts(instance, useCaseUpdateAlertsProvider.get());
    injectUseCaseCreateProductionFailureAlert(instance, useCaseCreateProductionFailureAlertProvider.get());
    injectUseCaseCreateUnusualConsumptionAlert(instance, useCaseCreateUnusualConsumptionAlertProvider.get());
    injectUseCaseCreateZeroProductionFailureAlert(instance, useCaseCreateZeroProductionFailureAlertProvider.get());
    // Each setter only stores a reference, so the order of these calls matters only for which
    // fields are left unset if a later provider throws.
    injectUseCaseCreateNoDataProductionFailureAlert(instance, useCaseCreateNoDataProductionFailureAlertProvider.get());
    injectUseCaseSendActions(instance, useCaseSendActionsProvider.get());
    injectUseCaseGetHouseCharacterization(instance, useCaseGetHouseCharacterizationProvider.get());
    injectUseCaseGetHouses(instance, useCaseGetHousesProvider.get());
    injectUseCaseGetAuthorizations(instance, useCaseGetAuthorizationsProvider.get());
    // After this call every one of the twenty-one members holds the value its provider returned.
    injectUseCaseSetAuthorization(instance, useCaseSetAuthorizationProvider.get());
  }

  /**
   * Each static setter writes one field with a plain assignment, so the field must be visible to
   * this package and must not be final or private, or this line stops compiling.
   */
  public static void injectUseCaseAddUserHouse(EditHouseActivity instance,
      UseCaseAddUserHouse useCaseAddUserHouse) {
    instance.useCaseAddUserHouse = useCaseAddUserHouse;
  }

  /**
   * Being static and public, these setters let a caller set one field on its own, for example with
   * a hand-made value, without building the whole injector.
   */
  public static void injectUseCaseGetHouseUsers(EditHouseActivity instance,
      UseCaseGetHouseUsers useCaseGetHouseUsers) {
    instance.useCaseGetHouseUsers = useCaseGetHouseUsers;
  }

  public static void injectUseCaseGetUserInfo(EditHouseActivity instance,
      UseCaseGetUserInfo useCaseGetUserInfo) {
    instance.useCaseGetUserInfo = useCaseGetUserInfo;
  }

  public static void injectUseCaseGetHouseAccess(EditHouseActivity instance,
      UseCaseGetHouseAccess useCaseGetHouseAccess) {
    instance.useCaseGetHouseAccess = useCaseGetHouseAccess;
  }

  public static void injectUseCaseUpdateUserHouse(EditHouseActivity instance,
      UseCaseUpdateUserHouse useCaseUpdateUserHouse) {
    instance.useCaseUpdateUserHouse = useCaseUpdateUserHouse;
  }

  public static void injectUseCaseGetAlerts(EditHouseActivity instance,
      UseCaseGetAlerts useCaseGetAlerts) {
    instance.useCaseGetAlerts = useCaseGetAlerts;
  }

  /**
   * No check is made on the value, so a null argument is stored as null.
   */
  public static void injectUseCaseCreatePossiblePowerFailureAlert(EditHouseActivity instance,
      UseCaseCreatePossiblePowerFailureAlert useCaseCreatePossiblePowerFailureAlert) {
    instance.useCaseCreatePossiblePowerFailureAlert = useCaseCreatePossiblePowerFailureAlert;
  }

  /**
   * Like the other setters, this replaces any value already in the field, so calling it after
   * injectMembers overrides what the provider supplied.
   */
  public static void injectUseCaseUpdateAlerts(EditHouseActivity instance,
      UseCaseUpdateAlerts useCaseUpdateAlerts) {
    instance.useCaseUpdateAlerts = useCaseUpdateAlerts;
  }

  public static void injectUseCaseCreateProductionFailureAlert(EditHouseActivity instance,
      UseCaseCreateProductionFailureAlert useCaseCreateProductionFailureAlert) {
    instance.useCaseCreateProductionFailureAlert = useCaseCreateProductionFailureAlert;
  }

  public static void injectUseCaseCreateUnusualConsumptionAlert(EditHouseActivity instance,
      UseCaseCreateUnusualConsumptionAlert useCaseCreateUnusualConsumptionAlert) {
    instance.useCaseCreateUnusualConsumptionAlert = useCaseCreateUnusualConsumptionAlert;
  }

  public static void injectUseCaseCreateZeroProductionFailureAlert(EditHouseActivity instance,
      UseCaseCreateZeroProductionFailureAlert useCaseCreateZeroProductionFailureAlert) {
    instance.useCaseCreateZeroProductionFailureAlert = useCaseCreateZeroProductionFailureAlert;
  }

  public static void injectUseCaseCreateNoDataProductionFailureAlert(EditHouseActivity instance,
      UseCaseCreateNoDataProductionFailureAlert useCaseCreateNoDataProductionFailureAlert) {
    instance.useCaseCreateNoDataProductionFailureAlert = useCaseCreateNoDataProductionFailureAlert;
  }

  /**
   * UseCaseSendActions is also a dependency of DeviceDetailViewModel. Whether both get the same
   * instance depends on the binding's scope, not on this class.
   */
  public static void injectUseCaseSendActions(EditHouseActivity instance,
      UseCaseSendActions useCaseSendActions) {
    instance.useCaseSendActions = useCaseSendActions;
  }

  public static void injectUseCaseGetHouseCharacterization(EditHouseActivity instance,
      UseCaseGetHouseCharacterization useCaseGetHouseCharacterization) {
    instance.useCaseGetHouseCharacterization = useCaseGetHouseCharacterization;
  }

  /**
   * The value is obtained at injection time only, and the activity keeps the same reference until
   * something reassigns the field.
   */
  public static void injectUseCaseGetHouses(EditHouseActivity instance,
      UseCaseGetHouses useCaseGetHouses) {
    instance.useCaseGetHouses = useCaseGetHouses;
  }

  public static void injectUseCaseGetAuthorizations(EditHouseActivity instance,
      UseCaseGetAuthorizations useCaseGetAuthorizations) {
    instance.useCaseGetAuthorizations = useCaseGetAuthorizations;
  }

  /**
   * Field names match the use case types one to one, so adding a dependency means adding a field,
   * a provider, a constructor parameter, a create parameter, a setter and a call in injectMembers.
   */
  public static void injectUseCaseSetAuthorization(EditHouseActivity instance,
      UseCaseSetAuthorization useCaseSetAuthorization) {
    instance.useCaseSetAuthorization = useCaseSetAuthorization;
  }
}
