/*
 * Declares the single call a component implements to inject StandbyKillerActivity.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

public interface StandbyKillerActivity_GeneratedInjector {
  void injectStandbyKillerActivity(StandbyKillerActivity standbyKillerActivity);
}
