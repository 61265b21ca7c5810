/*
 * Exposes the String from EndpointsModule.provideUIAPIEquipmentEndpoint as a Factory<String>.
 * Every get() calls the module method again and stores no result.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIEquipmentEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIEquipmentEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIEquipmentEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIEquipmentEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIEquipmentEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException instead of an injected null.
   */
  public static String provideUIAPIEquipmentEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIEquipmentEndpoint());
  }
}
