/*
 * Fills a BaseDashboardActivity's six dependency fields from Dagger providers. The four manager
 * fields inherited from BaseActivity are written through BaseActivity_MembersInjector's static
 * setters, and the client and account managers declared on the dashboard class are written by this
 * class's own setters. injectMembers asks every provider for a value on each call, so whether two
 * activities share an instance is decided by the providers' scoping. The constructor and create
 * only store providers; nothing is requested until injectMembers runs.
 */
package pt.edp.solar.presentation.activity.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.client.ClientManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class BaseDashboardActivity_MembersInjector implements MembersInjector<BaseDashboardActivity> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  private final Provider<ClientManager> clientManagerProvider;

  /**
   * Typed as the AccountManagerProtocol interface, so the activity receives whatever binding the
   * graph supplies for that interface.
   */
  private final Provider<AccountManagerProtocol> accountManagerProvider;

  public BaseDashboardActivity_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<ClientManager> clientManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory used instead of the constructor; it caches nothing and returns a new injector
   * per call.
   */
  public static MembersInjector<BaseDashboardActivity> create(
      Provider<HouseManager> houseManagerProvider, Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<ClientManager> clientManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    return new BaseDashboardActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider, clientManagerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(BaseDashboardActivity instance) {
    // If any get throws, the fields above it are already set and the rest stay unset, since
    // nothing is rolled back.
    BaseActivity_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    BaseActivity_MembersInjector.injectModuleManager(instance, moduleManagerProvider.get());
    BaseActivity_MembersInjector.injectTaxManager(instance, taxManagerProvider.get());
    BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
    injectClientManager(instance, clientManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Public static so other code can set this one field on an existing activity; it assigns
   * directly, so the field must not be private, and any earlier value is replaced.
   */
  public static void injectClientManager(BaseDashboardActivity instance,
      ClientManager clientManager) {
    instance.clientManager = clientManager;
  }

  public static void injectAccountManager(BaseDashboardActivity instance,
      AccountManagerProtocol accountManager) {
    instance.accountManager = accountManager;
  }
}
