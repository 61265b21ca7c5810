/*
 * Adapts KeyModule.provide() to Factory<Boolean> for the house characterization key. get() boxes
 * the constant true, and create() always returns the same instance.
 */
package pt.edp.solar.presentation.feature.house.characterization;

import dagger.internal.Factory;

public final class HouseCharacterizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HouseCharacterizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HouseCharacterizationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HouseCharacterizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseCharacterizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
