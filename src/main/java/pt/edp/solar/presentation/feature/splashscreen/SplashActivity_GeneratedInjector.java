/*
 * Declares the single entry point a Dagger component implements to inject a SplashActivity.
 */
package pt.edp.solar.presentation.feature.splashscreen;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
