/*
 * Fills a MeterReconnectionWalkthroughActivity's five dependency fields from Dagger providers. The
 * four manager fields inherited from BaseActivity are written through
 * BaseActivity_MembersInjector's static setters, which keeps the base-class assignments in one
 * place, and the navigator field is then written by this class's own setter. Each injectMembers
 * call asks every provider for a value, so whether activities share an instance depends on the
 * providers' scoping, not on this class. The constructor and create only store providers and
 * request nothing until injectMembers runs.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.StepByStepNavigator;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class MeterReconnectionWalkthroughActivity_MembersInjector implements MembersInjector<MeterReconnectionWalkthroughActivity> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<SolarRealTimeManager> solarRealTimeManagerProvider;

  private final Provider<StepByStepNavigator> navigatorProvider;

  public MeterReconnectionWalkthroughActivity_MembersInjector(
      Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<StepByStepNavigator> navigatorProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.solarRealTimeManagerProvider = solarRealTimeManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory used instead of the constructor; it caches nothing, so each call returns a new
   * injector around the given providers.
   */
  public static MembersInjector<MeterReconnectionWalkthroughActivity> create(
      Provider<HouseManager> houseManagerProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<SolarRealTimeManager> solarRealTimeManagerProvider,
      Provider<StepByStepNavigator> navigatorProvider) {
    return new MeterReconnectionWalkthroughActivity_MembersInjector(houseManagerProvider, moduleManagerProvider, taxManagerProvider, solarRealTimeManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MeterReconnectionWalkthroughActivity instance) {
    // If any get throws, the fields written above it stay set and the rest stay unset, since
    // nothing is rolled back.
    BaseActivity_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    BaseActivity_MembersInjector.injectModuleManager(instance, moduleManagerProvider.get());
    BaseActivity_MembersInjector.injectTaxManager(instance, taxManagerProvider.get());
    BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, solarRealTimeManagerProvider.get());
    // The navigator field is declared on this activity type rather than BaseActivity, so it is
    // written by the local setter.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public static so other code can set just the navigator on an existing activity without
   * building an injector; it replaces any earlier value.
   */
  public static void injectNavigator(MeterReconnectionWalkthroughActivity instance,
      StepByStepNavigator navigator) {
    // Direct field assignment from another class, so navigator must not be private in the
    // activity.
    instance.navigator = navigator;
  }
}
