/*
 * Declares how the Dagger component injects an OnOffActivity's fields.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

public interface OnOffActivity_GeneratedInjector {
  void injectOnOffActivity(OnOffActivity onOffActivity);
}
