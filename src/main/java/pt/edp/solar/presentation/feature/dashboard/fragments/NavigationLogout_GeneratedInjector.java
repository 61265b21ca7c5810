/*
 * Declares the injection entry point that fills a NavigationLogout's dependencies.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

public interface NavigationLogout_GeneratedInjector {
  void injectNavigationLogout(NavigationLogout navigationLogout);
}
