/*
 * Factory<Boolean> wrapper over KeyModule.provide(). Both get() and the static provide() return
 * its constant true.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import dagger.internal.Factory;

public final class EvolutionGeneralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EvolutionGeneralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EvolutionGeneralViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily holds the one shared factory, created on first create() through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final EvolutionGeneralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvolutionGeneralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
