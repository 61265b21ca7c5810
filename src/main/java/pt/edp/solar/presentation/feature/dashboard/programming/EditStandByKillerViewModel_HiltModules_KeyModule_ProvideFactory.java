/*
 * Exposes KeyModule's constant true flag as a Dagger Factory of Boolean. create always hands back
 * one shared instance, and get boxes the value that provide forwards from KeyModule.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

public final class EditStandByKillerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditStandByKillerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditStandByKillerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create first loads this class, and it
   * does so once, even across threads.
   */
  private static final class InstanceHolder {
    private static final EditStandByKillerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditStandByKillerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
