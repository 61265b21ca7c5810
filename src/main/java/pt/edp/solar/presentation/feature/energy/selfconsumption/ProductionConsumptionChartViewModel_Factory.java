/*
 * Builds ProductionConsumptionChartViewModel from eight dependencies: cost-per-kWh,
 * consumption-disaggregation, billing-period, energy-power and energy-SoC chart use cases, plus
 * the module, smart meter and house managers. The graph gets one factory through create(), which
 * keeps the eight providers. Each get() resolves all eight in constructor order and passes them to
 * newInstance(), which calls the view model constructor. Every dependency has a distinct type, so
 * a mismatched position in any of the four parameter lists fails at compile time rather than at
 * run time.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetCostPerKwhChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart;

/**
 * Acts as the Provider the view model map uses for this class. Each get() yields a new view model.
 */
public final class ProductionConsumptionChartViewModel_Factory implements Factory<ProductionConsumptionChartViewModel> {
  /**
   * Eight provider fields, one per constructor parameter, in the same order as the constructor and
   * newInstance().
   */
  private final Provider<UseCaseGetCostPerKwhChart> useCaseGetCostPerKwhChartProvider;

  private final Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetEnergySocChart> useCaseGetEnergySocChartProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. This
   * lets the factory be built while the graph is still being wired.
   */
  public ProductionConsumptionChartViewModel_Factory(
      Provider<UseCaseGetCostPerKwhChart> useCaseGetCostPerKwhChartProvider,
      Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetEnergySocChart> useCaseGetEnergySocChartProvider) {
    this.useCaseGetCostPerKwhChartProvider = useCaseGetCostPerKwhChartProvider;
    this.useCaseGetConsumptionDisaggregationProvider = useCaseGetConsumptionDisaggregationProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetEnergySocChartProvider = useCaseGetEnergySocChartProvider;
  }

  @Override
  public ProductionConsumptionChartViewModel get() {
    // The eight providers are called left to right: cost chart, disaggregation, billing periods,
    // module manager, smart meter manager, house manager, power chart, SoC chart. If, for example,
    // the fourth (module manager) throws, the first three values are already created and then
    // dropped, and no view model is returned.
    return newInstance(useCaseGetCostPerKwhChartProvider.get(), useCaseGetConsumptionDisaggregationProvider.get(), useCaseGetBillingPeriodsProvider.get(), moduleManagerProvider.get(), smartMeterManagerProvider.get(), houseManagerProvider.get(), useCaseGetEnergyPowerChartProvider.get(), useCaseGetEnergySocChartProvider.get());
  }

  /**
   * Static entry point the component uses. It returns a new factory on every call, unlike the key
   * flag factory, which shares one instance.
   */
  public static ProductionConsumptionChartViewModel_Factory create(
      Provider<UseCaseGetCostPerKwhChart> useCaseGetCostPerKwhChartProvider,
      Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetEnergySocChart> useCaseGetEnergySocChartProvider) {
    return new ProductionConsumptionChartViewModel_Factory(useCaseGetCostPerKwhChartProvider, useCaseGetConsumptionDisaggregationProvider, useCaseGetBillingPeriodsProvider, moduleManagerProvider, smartMeterManagerProvider, houseManagerProvider, useCaseGetEnergyPowerChartProvider, useCaseGetEnergySocChartProvider);
  }

  /**
   * Used by get(), and usable directly when all eight objects are already at hand. The parameters
   * follow the constructor exactly, so adding a dependency means editing this method, get(),
   * create(), the constructor and the fields in the same position.
   */
  public static ProductionConsumptionChartViewModel newInstance(
      UseCaseGetCostPerKwhChart useCaseGetCostPerKwhChart,
      UseCaseGetConsumptionDisaggregation useCaseGetConsumptionDisaggregation,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods, ModuleManager moduleManager,
      SmartMeterManager smartMeterManager, HouseManager houseManager,
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetEnergySocChart useCaseGetEnergySocChart) {
    return new ProductionConsumptionChartViewModel(useCaseGetCostPerKwhChart, useCaseGetConsumptionDisaggregation, useCaseGetBillingPeriods, moduleManager, smartMeterManager, houseManager, useCaseGetEnergyPowerChart, useCaseGetEnergySocChart);
  }
}
