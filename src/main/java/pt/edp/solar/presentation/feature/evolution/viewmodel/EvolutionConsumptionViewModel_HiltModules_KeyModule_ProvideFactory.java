/*
 * Exposes KeyModule's flag to Dagger as a Factory<Boolean>. get() and the static provide() both
 * forward to KeyModule.provide(), which returns true.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import dagger.internal.Factory;

public final class EvolutionConsumptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EvolutionConsumptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EvolutionConsumptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built lazily on the first create(), and JVM class initialization
   * ensures this happens once.
   */
  private static final class InstanceHolder {
    private static final EvolutionConsumptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvolutionConsumptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
