/*
 * Declares the entry point that injects dependencies into an existing
 * CreateStandByProgrammingActivity instance.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

public interface CreateStandByProgrammingActivity_GeneratedInjector {
  void injectCreateStandByProgrammingActivity(
      CreateStandByProgrammingActivity createStandByProgrammingActivity);
}
