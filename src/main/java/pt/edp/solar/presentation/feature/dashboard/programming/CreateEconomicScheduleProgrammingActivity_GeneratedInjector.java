/*
 * Declares the entry point that injects dependencies into an already created
 * CreateEconomicScheduleProgrammingActivity instance.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

public interface CreateEconomicScheduleProgrammingActivity_GeneratedInjector {
  void injectCreateEconomicScheduleProgrammingActivity(
      CreateEconomicScheduleProgrammingActivity createEconomicScheduleProgrammingActivity);
}
