/*
 * Declares the single method a Hilt component implements to inject a PeakPowerActivity.
 */
package pt.edp.solar.presentation.feature.charts.power;

public interface PeakPowerActivity_GeneratedInjector {
  void injectPeakPowerActivity(PeakPowerActivity peakPowerActivity);
}
