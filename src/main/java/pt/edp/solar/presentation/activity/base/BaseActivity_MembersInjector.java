/*
 * Sets BaseActivity's four manager fields from Dagger providers. injectMembers pulls one value
 * from each provider and hands it to a matching static setter. The injectors of subclasses such as
 * MeterReconnectionWalkthroughActivity and BaseDashboardActivity call these same setters directly,
 * so renaming or changing one here affects them as well. Each setter assigns a field directly, so
 * those fields must stay non-private.
 */
package pt.edp.solar.presentation.activity.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  public BaseActivity_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<HouseManager> houseManagerProvider, Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider) {
    return new BaseActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call requests a fresh value from every provider; if one throws, earlier fields remain
    // set and later ones are left unset.
    injectHouseManager(instance, houseManagerProvider.get());
    injectModuleManager(instance, moduleManagerProvider.get());
    injectTaxManager(instance, taxManagerProvider.get());
    injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
  }

  /**
   * Public static so subclass injectors can reuse it; it assigns without any check and overwrites
   * an earlier value.
   */
  public static void injectHouseManager(BaseActivity instance, HouseManager houseManager) {
    instance.houseManager = houseManager;
  }

  public static void injectModuleManager(BaseActivity instance, ModuleManager moduleManager) {
    instance.moduleManager = moduleManager;
  }

  public static void injectTaxManager(BaseActivity instance, TaxManager taxManager) {
    instance.taxManager = taxManager;
  }

  public static void injectSolarRealTimeManager(BaseActivity instance,
      SolarRealTimeManager solarRealTimeManager) {
    instance.solarRealTimeManager = solarRealTimeManager;
  }
}
