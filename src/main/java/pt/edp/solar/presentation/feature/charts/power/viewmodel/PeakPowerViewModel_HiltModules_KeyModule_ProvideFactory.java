/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. Because the factory holds no state, create()
 * hands out one shared instance.
 */
package pt.edp.solar.presentation.feature.charts.power.viewmodel;

import dagger.internal.Factory;

public final class PeakPowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeakPowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeakPowerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built when create() first touches InstanceHolder. Class
   * initialization runs once, so every later call returns the same object without locking.
   */
  private static final class InstanceHolder {
    private static final PeakPowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeakPowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
