/*
 * Declares the injection entry point that Hilt_HeatPumpActivity casts its component to.
 */
package pt.edp.solar.presentation.activity;

public interface HeatPumpActivity_GeneratedInjector {
  void injectHeatPumpActivity(HeatPumpActivity heatPumpActivity);
}
