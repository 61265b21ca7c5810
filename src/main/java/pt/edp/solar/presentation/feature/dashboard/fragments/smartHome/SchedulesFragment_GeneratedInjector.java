/*
 * Declares the injection entry point that fills a SchedulesFragment's dependencies.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments.smartHome;

public interface SchedulesFragment_GeneratedInjector {
  void injectSchedulesFragment(SchedulesFragment schedulesFragment);
}
