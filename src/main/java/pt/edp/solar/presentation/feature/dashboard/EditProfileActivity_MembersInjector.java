/*
 * Fills the dependency fields of an EditProfileActivity from ten javax.inject providers. The
 * constructor or create stores the providers, and injectMembers then takes one instance from each
 * and writes it into the activity. The four fields set through BaseActivity_MembersInjector go in
 * first, then the six the activity declares itself. Each static inject method assigns one field,
 * so it can also be called alone to set a single dependency, for example in a test.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.core.BrowserService;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUser;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * Each field holds a provider rather than the dependency, so nothing is fetched until
   * injectMembers runs; the provider's scoping decides whether repeated injections share one
   * instance.
   */
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  private final Provider<UseCaseUpdateUser> useCaseUpdateUserProvider;

  private final Provider<UseCaseUpdateUserHouse> useCaseUpdateUserHouseProvider;

  private final Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider;

  private final Provider<UseCaseDeleteUserFromHouse> useCaseDeleteUserFromHouseProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<BrowserService> browserServiceProvider;

  /**
   * Stores the providers as given without checking them, so a null provider only fails with a
   * NullPointerException later, when injectMembers calls get on it.
   */
  public EditProfileActivity_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<UseCaseUpdateUser> useCaseUpdateUserProvider,
      Provider<UseCaseUpdateUserHouse> useCaseUpdateUserHouseProvider,
      Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider,
      Provider<UseCaseDeleteUserFromHouse> useCaseDeleteUserFromHouseProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<BrowserService> browserServiceProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
    this.useCaseUpdateUserProvider = useCaseUpdateUserProvider;
    this.useCaseUpdateUserHouseProvider = useCaseUpdateUserHouseProvider;
    this.useCaseGetHouseAccessProvider = useCaseGetHouseAccessProvider;
    this.useCaseDeleteUserFromHouseProvider = useCaseDeleteUserFromHouseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.browserServiceProvider = browserServiceProvider;
  }

  /**
   * Static factory that forwards to the constructor, so callers can hold the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<HouseManager> houseManagerProvider, Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<UseCaseUpdateUser> useCaseUpdateUserProvider,
      Provider<UseCaseUpdateUserHouse> useCaseUpdateUserHouseProvider,
      Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider,
      Provider<UseCaseDeleteUserFromHouse> useCaseDeleteUserFromHouseProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<BrowserService> browserServiceProvider) {
    return new EditProfileActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider, useCaseUpdateUserProvider, useCaseUpdateUserHouseProvider, useCaseGetHouseAccessProvider, useCaseDeleteUserFromHouseProvider, accountManagerProvider, browserServiceProvider);
  }

  /**
   * Calls get() once on every provider per call, so injecting the same activity twice asks each
   * provider again and overwrites all ten fields.
   */
  @Override
  public void injectMembers(EditProfileActivity instance) {
    // These four are set through BaseActivity_MembersInjector, which handles the base class's
    // fields, and they are written before the activity's own fields.
    BaseActivity_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    BaseActivity_MembersInjector.injectModuleManager(instance, moduleManagerProvider.get());
    BaseActivity_MembersInjector.injectTaxManager(instance, taxManagerProvider.get());
    BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
    // The remaining six go through this class's own static setters, in field declaration order.
    injectUseCaseUpdateUser(instance, useCaseUpdateUserProvider.get());
    injectUseCaseUpdateUserHouse(instance, useCaseUpdateUserHouseProvider.get());
    injectUseCaseGetHouseAccess(instance, useCaseGetHouseAccessProvider.get());
    injectUseCaseDeleteUserFromHouse(instance, useCaseDeleteUserFromHouseProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectBrowserService(instance, browserServiceProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so the field must be visible
   * within this package in EditProfileActivity, and a null argument is stored as is.
   */
  public static void injectUseCaseUpdateUser(EditProfileActivity instance,
      UseCaseUpdateUser useCaseUpdateUser) {
    instance.useCaseUpdateUser = useCaseUpdateUser;
  }

  public static void injectUseCaseUpdateUserHouse(EditProfileActivity instance,
      UseCaseUpdateUserHouse useCaseUpdateUserHouse) {
    instance.useCaseUpdateUserHouse = useCaseUpdateUserHouse;
  }

  public static void injectUseCaseGetHouseAccess(EditProfileActivity instance,
      UseCaseGetHouseAccess useCaseGetHouseAccess) {
    instance.useCaseGetHouseAccess = useCaseGetHouseAccess;
  }

  public static void injectUseCaseDeleteUserFromHouse(EditProfileActivity instance,
      UseCaseDeleteUserFromHouse useCaseDeleteUserFromHouse) {
    instance.useCaseDeleteUserFromHouse = useCaseDeleteUserFromHouse;
  }

  /**
   * The field is typed by the AccountManagerProtocol interface, so any implementation the provider
   * returns is accepted.
   */
  public static void injectAccountManager(EditProfileActivity instance,
      AccountManagerProtocol accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Same pattern as the other setters; calling it after injectMembers replaces the injected
   * service.
   */
  public static void injectBrowserService(EditProfileActivity instance,
      BrowserService browserService) {
    instance.browserService = browserService;
  }
}
