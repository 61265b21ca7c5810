/*
 * Exposes SolarProductionChartViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>,
 * returning true from get() and a shared instance from create().
 */
package pt.edp.solar.presentation.feature.energy.performance.viewmodel;

import dagger.internal.Factory;

public final class SolarProductionChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SolarProductionChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SolarProductionChartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE when create() first reads it, once per class loader.
   */
  private static final class InstanceHolder {
    private static final SolarProductionChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarProductionChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
