/*
 * Creates PowerPeekRequestBuilder instances for Dagger from a house manager, a smart meter manager
 * and a module manager. The constructor only stores the three providers. get fetches one value
 * from each, in that order, and passes them to newInstance, which calls the builder's constructor.
 */
package pt.edp.solar.presentation.feature.charts.power;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PowerPeekRequestBuilder_Factory implements Factory<PowerPeekRequestBuilder> {
  // These are providers, not values, so each get may see different manager instances if the
  // providers are unscoped.
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  public PowerPeekRequestBuilder_Factory(Provider<HouseManager> houseManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<ModuleManager> moduleManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
  }

  @Override
  public PowerPeekRequestBuilder get() {
    // Each call builds a new builder with freshly fetched managers; any sharing comes only from
    // how the three providers are bound.
    return newInstance(houseManagerProvider.get(), smartMeterManagerProvider.get(), moduleManagerProvider.get());
  }

  // A static entry point equivalent to the constructor that returns a new factory on each call.
  public static PowerPeekRequestBuilder_Factory create(
      Provider<HouseManager> houseManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<ModuleManager> moduleManagerProvider) {
    return new PowerPeekRequestBuilder_Factory(houseManagerProvider, smartMeterManagerProvider, moduleManagerProvider);
  }

  // Builds a builder from ready values with no providers involved, keeping the same argument order
  // as get.
  public static PowerPeekRequestBuilder newInstance(HouseManager houseManager,
      SmartMeterManager smartMeterManager, ModuleManager moduleManager) {
    return new PowerPeekRequestBuilder(houseManager, smartMeterManager, moduleManager);
  }
}
