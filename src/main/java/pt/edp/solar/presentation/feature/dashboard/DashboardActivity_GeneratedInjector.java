/*
 * Declares the single entry point through which a Hilt component injects a DashboardActivity's
 * fields.
 */
package pt.edp.solar.presentation.feature.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
