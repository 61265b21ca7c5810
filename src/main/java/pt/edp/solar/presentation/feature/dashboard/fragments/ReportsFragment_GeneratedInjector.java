/*
 * Declares the injection entry point that fills a ReportsFragment's dependencies.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

public interface ReportsFragment_GeneratedInjector {
  void injectReportsFragment(ReportsFragment reportsFragment);
}
