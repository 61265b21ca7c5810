/*
 * Wraps StandByKillerViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, so get()
 * returns true boxed as a Boolean.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

public final class StandByKillerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StandByKillerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StandByKillerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE through JVM class initialization the first time create() is
   * used, and reuses it afterwards.
   */
  private static final class InstanceHolder {
    private static final StandByKillerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandByKillerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
