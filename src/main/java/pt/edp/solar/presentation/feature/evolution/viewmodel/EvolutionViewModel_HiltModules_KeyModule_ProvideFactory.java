/*
 * Exposes the EvolutionViewModel key marker as a Factory<Boolean>. get() delegates to the static
 * provide, which returns true, and create() returns a single lazily built instance.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import dagger.internal.Factory;

public final class EvolutionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EvolutionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EvolutionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final EvolutionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvolutionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
