/*
 * Turns DynamicEmsWalkthroughViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean>.
 * get() boxes its true, and create() returns one stateless shared instance held in a lazily
 * initialized nested class.
 */
package pt.edp.solar.presentation.feature.dynamicems;

import dagger.internal.Factory;

public final class DynamicEmsWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicEmsWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static form lets callers read the value without a factory instance.
   */
  public static boolean provide() {
    return DynamicEmsWalkthroughViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DynamicEmsWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicEmsWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
