/*
 * Exposes KeyModule's constant true as a Boolean factory with one shared instance, so the
 * walkthrough view model's key entry can be requested like any other binding.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep;

import dagger.internal.Factory;

public final class MeterReconnectionWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeterReconnectionWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the value is defined only in KeyModule.
   */
  public static boolean provide() {
    return MeterReconnectionWalkthroughViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create() call, which gives every caller the same factory.
   */
  private static final class InstanceHolder {
    private static final MeterReconnectionWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterReconnectionWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
