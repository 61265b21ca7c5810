/*
 * Serves KeyModule's constant true flag through the Factory interface. create() returns a single
 * shared factory, held by a nested class that the JVM initializes on first access.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

public final class EditOnOffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditOnOffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditOnOffViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditOnOffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditOnOffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
