/*
 * Fills the injected fields of a MeterReconnectionActivity from five providers. injectMembers
 * first sets the four fields inherited from BaseActivity through BaseActivity_MembersInjector's
 * static setters, then sets the activity's own navigator through injectNavigator. Every
 * injectMembers call asks each provider for a value again, so injecting twice can replace the
 * fields with different instances unless the providers are scoped.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class MeterReconnectionActivity_MembersInjector implements MembersInjector<MeterReconnectionActivity> {
  /**
   * There is one provider for each injected dependency, and it is kept rather than resolved up
   * front so that values are fetched only when injectMembers runs.
   */
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  private final Provider<ReconnectionNavigator> navigatorProvider;

  public MeterReconnectionActivity_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<ReconnectionNavigator> navigatorProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static builder that returns the injector under the MembersInjector interface, so callers never
   * need the concrete class.
   */
  public static MembersInjector<MeterReconnectionActivity> create(
      Provider<HouseManager> houseManagerProvider, Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<ReconnectionNavigator> navigatorProvider) {
    return new MeterReconnectionActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MeterReconnectionActivity instance) {
    // The base-class fields are set first, with the same four providers and setters that
    // BaseActivity's own injection uses.
    BaseActivity_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    BaseActivity_MembersInjector.injectModuleManager(instance, moduleManagerProvider.get());
    BaseActivity_MembersInjector.injectTaxManager(instance, taxManagerProvider.get());
    BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
    // The subclass's own field is set last, after the inherited ones.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must stay non-private and reachable from this
   * package; a null navigator is stored as is.
   */
  public static void injectNavigator(MeterReconnectionActivity instance,
      ReconnectionNavigator navigator) {
    // Overwrites any navigator the activity already had.
    instance.navigator = navigator;
  }
}
