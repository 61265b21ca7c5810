/*
 * Declares the injection entry point that fills a RealtimeFragment's dependencies.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

public interface RealtimeFragment_GeneratedInjector {
  void injectRealtimeFragment(RealtimeFragment realtimeFragment);
}
