/*
 * Component hook that Hilt_EvolutionActivity calls to inject EvolutionActivity's fields.
 */
package pt.edp.solar.presentation.feature.evolution;

public interface EvolutionActivity_GeneratedInjector {
  void injectEvolutionActivity(EvolutionActivity evolutionActivity);
}
