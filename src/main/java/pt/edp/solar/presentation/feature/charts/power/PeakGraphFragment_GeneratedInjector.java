/*
 * Declares the single method a Hilt component implements to inject a PeakGraphFragment.
 */
package pt.edp.solar.presentation.feature.charts.power;

public interface PeakGraphFragment_GeneratedInjector {
  void injectPeakGraphFragment(PeakGraphFragment peakGraphFragment);
}
