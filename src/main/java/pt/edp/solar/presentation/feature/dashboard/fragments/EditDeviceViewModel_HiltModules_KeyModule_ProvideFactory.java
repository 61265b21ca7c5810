/*
 * Serves the KeyModule's constant true flag through the Factory interface, with one shared factory
 * object held in a lazily initialized holder class.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.internal.Factory;

public final class EditDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditDeviceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on the first create() call, which gives a single
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EditDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
