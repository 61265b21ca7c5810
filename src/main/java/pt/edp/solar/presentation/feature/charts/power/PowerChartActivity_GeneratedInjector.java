/*
 * Declares the single method a Hilt component implements to inject a PowerChartActivity.
 */
package pt.edp.solar.presentation.feature.charts.power;

public interface PowerChartActivity_GeneratedInjector {
  void injectPowerChartActivity(PowerChartActivity powerChartActivity);
}
