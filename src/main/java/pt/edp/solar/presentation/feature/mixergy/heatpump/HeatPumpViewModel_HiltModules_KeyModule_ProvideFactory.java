/*
 * Boxes KeyModule's constant true into a Boolean factory with one shared instance, so the
 * HeatPumpViewModel key entry can be requested like any other binding.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump;

import dagger.internal.Factory;

public final class HeatPumpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HeatPumpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the constant lives only in KeyModule.
   */
  public static boolean provide() {
    return HeatPumpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HeatPumpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeatPumpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
