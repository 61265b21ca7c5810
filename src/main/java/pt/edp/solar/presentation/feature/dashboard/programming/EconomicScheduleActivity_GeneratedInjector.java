/*
 * Declares the injection entry point for an existing EconomicScheduleActivity instance.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

public interface EconomicScheduleActivity_GeneratedInjector {
  void injectEconomicScheduleActivity(EconomicScheduleActivity economicScheduleActivity);
}
