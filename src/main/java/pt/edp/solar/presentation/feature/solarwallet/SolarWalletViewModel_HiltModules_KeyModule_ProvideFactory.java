/*
 * Wraps SolarWalletViewModel_HiltModules.KeyModule.provide(), which is always true, as a Dagger
 * Factory of Boolean. create() returns one shared instance.
 */
package pt.edp.solar.presentation.feature.solarwallet;

import dagger.internal.Factory;

public final class SolarWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SolarWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SolarWalletViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first access from create(), and JVM class initialization ensures it is
   * built only once.
   */
  private static final class InstanceHolder {
    private static final SolarWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
