/*
 * Declares the entry point that injects dependencies into an existing
 * CreateOnOffProgrammingActivity.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

public interface CreateOnOffProgrammingActivity_GeneratedInjector {
  void injectCreateOnOffProgrammingActivity(
      CreateOnOffProgrammingActivity createOnOffProgrammingActivity);
}
