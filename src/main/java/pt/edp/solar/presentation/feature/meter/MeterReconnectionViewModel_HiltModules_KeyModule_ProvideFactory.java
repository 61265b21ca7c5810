/*
 * Exposes the meter reconnection KeyModule marker through the Factory<Boolean> interface. Every
 * create call returns one shared instance from a nested holder class.
 */
package pt.edp.solar.presentation.feature.meter;

import dagger.internal.Factory;

public final class MeterReconnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeterReconnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeterReconnectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final MeterReconnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterReconnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
