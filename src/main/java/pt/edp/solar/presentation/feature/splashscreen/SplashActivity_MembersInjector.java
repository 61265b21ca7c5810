/*
 * Fills the injectable fields of a SplashActivity from six providers. The four fields it shares
 * with the base activity are set through BaseActivity_MembersInjector's static setters, while
 * navigator and browserService are written by this class's own static setters. Each call to
 * injectMembers asks every provider for a value anew, so whether instances are shared between
 * activities depends on how those providers are scoped.
 */
package pt.edp.solar.presentation.feature.splashscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.core.BrowserService;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solar.presentation.base.SolarAppNavigator;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  private final Provider<SolarAppNavigator> navigatorProvider;

  private final Provider<BrowserService> browserServiceProvider;

  public SplashActivity_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<SolarAppNavigator> navigatorProvider,
      Provider<BrowserService> browserServiceProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.browserServiceProvider = browserServiceProvider;
  }

  /**
   * Static counterpart of the constructor; it keeps no cache, so each call returns a new injector
   * holding the given providers.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<HouseManager> houseManagerProvider, Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<SolarAppNavigator> navigatorProvider,
      Provider<BrowserService> browserServiceProvider) {
    return new SplashActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider, navigatorProvider, browserServiceProvider);
  }

  /**
   * Base-class fields are set first, then SplashActivity's own two; each provider's get() is
   * called exactly once per injection.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    BaseActivity_MembersInjector.injectModuleManager(instance, moduleManagerProvider.get());
    BaseActivity_MembersInjector.injectTaxManager(instance, taxManagerProvider.get());
    BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBrowserService(instance, browserServiceProvider.get());
  }

  /**
   * Writes the field directly, so navigator must stay visible to this package; no null check is
   * made and any earlier value is replaced.
   */
  public static void injectNavigator(SplashActivity instance, SolarAppNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct write as injectNavigator, for the browser service field.
   */
  public static void injectBrowserService(SplashActivity instance, BrowserService browserService) {
    instance.browserService = browserService;
  }
}
