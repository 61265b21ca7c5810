/*
 * Fills the injectable fields of a DashboardActivity from seven providers held since construction.
 * injectMembers first sets the four fields inherited from BaseActivity through that class's
 * injector. It then sets the two fields from BaseDashboardActivity through that class's injector.
 * Last, it writes the activity's own smartMeterManager field. The static create() and the public
 * constructor build the injector in the same way, and the static injectSmartMeterManager sets that
 * one field without any provider.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.client.ClientManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solar.presentation.activity.base.BaseDashboardActivity_MembersInjector;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Field order mirrors the constructor and create() parameters: the first four feed BaseActivity
   * fields, the next two feed BaseDashboardActivity fields, and the last feeds DashboardActivity
   * itself.
   */
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  private final Provider<ClientManager> clientManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  public DashboardActivity_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<ClientManager> clientManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<HouseManager> houseManagerProvider, Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<ClientManager> clientManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider) {
    return new DashboardActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider, clientManagerProvider, accountManagerProvider, smartMeterManagerProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Every call fetches a value from each provider, so whether the activity gets shared or new
    // manager instances depends on how each type is bound; superclass fields are set before the
    // subclass field.
    BaseActivity_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    BaseActivity_MembersInjector.injectModuleManager(instance, moduleManagerProvider.get());
    BaseActivity_MembersInjector.injectTaxManager(instance, taxManagerProvider.get());
    BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
    // The client and account managers belong to BaseDashboardActivity, so they go through that
    // class's injector rather than BaseActivity's.
    BaseDashboardActivity_MembersInjector.injectClientManager(instance, clientManagerProvider.get());
    BaseDashboardActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    injectSmartMeterManager(instance, smartMeterManagerProvider.get());
  }

  public static void injectSmartMeterManager(DashboardActivity instance,
      SmartMeterManager smartMeterManager) {
    // Direct field assignment, so smartMeterManager must stay non-private in DashboardActivity for
    // this access to compile.
    instance.smartMeterManager = smartMeterManager;
  }
}
