/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. Both get() and the static provide() return
 * that method's true, and create() hands out one shared instance because the factory keeps no
 * state.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

public final class PowerLimitControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PowerLimitControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PowerLimitControlViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PowerLimitControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerLimitControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
