/*
 * Declares the one call a component implements to inject SolarPanelsProductionActivity.
 */
package pt.edp.solar.presentation.feature.energy.performance;

public interface SolarPanelsProductionActivity_GeneratedInjector {
  void injectSolarPanelsProductionActivity(SolarPanelsProductionActivity solarPanelsProductionActivity);
}
