/*
 * Fills the injectable fields of a PowerLimitActivity from five providers. The house, module, tax
 * and real-time managers go into fields declared by BaseActivity through
 * BaseActivity_MembersInjector's static setters. The user manager is written straight into the
 * activity's own userManager field. Each injectMembers call resolves every provider again, so
 * whether instances are shared depends on the providers passed in.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.domain.manager.user.UserManager;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class PowerLimitActivity_MembersInjector implements MembersInjector<PowerLimitActivity> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PowerLimitActivity_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<PowerLimitActivity> create(
      Provider<HouseManager> houseManagerProvider, Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new PowerLimitActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider, userManagerProvider);
  }

  /**
   * Base-class fields are set first, then the subclass field. Each provider is resolved just
   * before its assignment, so if one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(PowerLimitActivity instance) {
    BaseActivity_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    BaseActivity_MembersInjector.injectModuleManager(instance, moduleManagerProvider.get());
    BaseActivity_MembersInjector.injectTaxManager(instance, taxManagerProvider.get());
    BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance. It assigns the field directly, which
   * requires userManager to be visible within this package.
   */
  public static void injectUserManager(PowerLimitActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
