/*
 * Builds ProductionEnergyChartViewModel instances for the dependency graph from four providers: a
 * chart use case, the module manager, the smart meter manager and the house manager. The graph can
 * hold one factory made through create(), and each get() on it asks every provider for a value and
 * passes the four values to newInstance(). Code that already holds the dependencies can call
 * newInstance() directly and skip the providers.
 */
package pt.edp.solar.presentation.feature.energy.producer;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;

public final class ProductionEnergyChartViewModel_Factory implements Factory<ProductionEnergyChartViewModel> {
  /**
   * The providers are kept rather than their values, so every get() resolves the dependencies
   * again under whatever scope their own bindings declare.
   */
  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ProductionEnergyChartViewModel_Factory(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public ProductionEnergyChartViewModel get() {
    // Arguments are fetched left to right in constructor order. If any provider throws, no view
    // model is built.
    return newInstance(useCaseGetEnergyPowerChartProvider.get(), moduleManagerProvider.get(), smartMeterManagerProvider.get(), houseManagerProvider.get());
  }

  public static ProductionEnergyChartViewModel_Factory create(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ProductionEnergyChartViewModel_Factory(useCaseGetEnergyPowerChartProvider, moduleManagerProvider, smartMeterManagerProvider, houseManagerProvider);
  }

  public static ProductionEnergyChartViewModel newInstance(
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart, ModuleManager moduleManager,
      SmartMeterManager smartMeterManager, HouseManager houseManager) {
    // The argument order here must match the view model constructor. When a dependency is added,
    // the constructor, create(), get() and this method all change together.
    return new ProductionEnergyChartViewModel(useCaseGetEnergyPowerChart, moduleManager, smartMeterManager, houseManager);
  }
}
