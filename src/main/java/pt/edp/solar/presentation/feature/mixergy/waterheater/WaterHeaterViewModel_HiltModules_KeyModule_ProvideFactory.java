/*
 * Supplies the boolean key-map entry for WaterHeaterViewModel by delegating to
 * KeyModule.provide(), and get() boxes it to Boolean. create() always returns one shared instance,
 * held in a nested class that the JVM initializes once, on first access.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater;

import dagger.internal.Factory;

public final class WaterHeaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaterHeaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaterHeaterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WaterHeaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterHeaterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
