/*
 * Declares a one-method interface whose implementer receives an EditHouseActivity for injection.
 */
package pt.edp.solar.presentation.feature.dashboard;

public interface EditHouseActivity_GeneratedInjector {
  void injectEditHouseActivity(EditHouseActivity editHouseActivity);
}
