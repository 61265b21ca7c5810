/*
 * Declares the hook that injects a CombinedChartFragment's members.
 */
package pt.edp.solar.presentation.fragment;

public interface CombinedChartFragment_GeneratedInjector {
  void injectCombinedChartFragment(CombinedChartFragment combinedChartFragment);
}
