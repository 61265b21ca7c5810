/*
 * Declares the hook the component uses to fill ProductionConsumptionChartFragment's injected
 * fields.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption;

public interface ProductionConsumptionChartFragment_GeneratedInjector {
  void injectProductionConsumptionChartFragment(
      ProductionConsumptionChartFragment productionConsumptionChartFragment);
}
