/*
 * Builds EnergyPowerChartRequestBuilder from house, smart-meter and module managers. The
 * constructor stores three providers. get() reads each provider once and passes the values, in the
 * order house, smart meter, module, to newInstance, which calls the builder's constructor.
 * EvolutionProductionViewModel_Factory takes this builder through its own Provider, so this
 * factory runs whenever that view model is built, unless the binding caches the builder.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;

public final class EnergyPowerChartRequestBuilder_Factory implements Factory<EnergyPowerChartRequestBuilder> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  public EnergyPowerChartRequestBuilder_Factory(Provider<HouseManager> houseManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<ModuleManager> moduleManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
    this.moduleManagerProvider = moduleManagerProvider;
  }

  /**
   * A new builder is constructed on every call, because newInstance uses new.
   */
  @Override
  public EnergyPowerChartRequestBuilder get() {
    return newInstance(houseManagerProvider.get(), smartMeterManagerProvider.get(), moduleManagerProvider.get());
  }

  public static EnergyPowerChartRequestBuilder_Factory create(
      Provider<HouseManager> houseManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<ModuleManager> moduleManagerProvider) {
    return new EnergyPowerChartRequestBuilder_Factory(houseManagerProvider, smartMeterManagerProvider, moduleManagerProvider);
  }

  /**
   * The argument order must match the builder constructor, because each parameter is a distinct
   * manager type passed by position.
   */
  public static EnergyPowerChartRequestBuilder newInstance(HouseManager houseManager,
      SmartMeterManager smartMeterManager, ModuleManager moduleManager) {
    return new EnergyPowerChartRequestBuilder(houseManager, smartMeterManager, moduleManager);
  }
}
