/*
 * Declares how the Dagger component injects a PowerLimitActivity's fields.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

public interface PowerLimitActivity_GeneratedInjector {
  void injectPowerLimitActivity(PowerLimitActivity powerLimitActivity);
}
