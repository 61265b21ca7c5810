/*
 * The component implements this, and callers use it to inject a StartActivity's fields.
 */
package pt.edp.solar.presentation.feature.dashboard;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
