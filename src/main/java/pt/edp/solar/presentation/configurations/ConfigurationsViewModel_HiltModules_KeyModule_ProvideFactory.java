/*
 * Supplies KeyModule's boolean to Dagger through one shared factory instance.
 */
package pt.edp.solar.presentation.configurations;

import dagger.internal.Factory;

public final class ConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static ConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigurationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
