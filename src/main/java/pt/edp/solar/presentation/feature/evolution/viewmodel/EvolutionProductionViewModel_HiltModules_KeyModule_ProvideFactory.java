/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() boxes the static result, which is always
 * true, and create() hands back one shared instance, so repeated calls never allocate a new
 * factory.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import dagger.internal.Factory;

public final class EvolutionProductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EvolutionProductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EvolutionProductionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, the first time create() touches INSTANCE, which delays
   * building the single factory until it is first needed.
   */
  private static final class InstanceHolder {
    private static final EvolutionProductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvolutionProductionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
