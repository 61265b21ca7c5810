/*
 * Supplies the KeyModule value for PowerChartViewModel to Dagger. get and provide both return
 * KeyModule.provide, which is always true, and create hands out one shared instance that the
 * holder class builds lazily.
 */
package pt.edp.solar.presentation.feature.charts.power;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PowerChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PowerChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PowerChartViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PowerChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
