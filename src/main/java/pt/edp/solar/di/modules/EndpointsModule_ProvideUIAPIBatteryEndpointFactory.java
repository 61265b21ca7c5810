/*
 * Exposes the String from EndpointsModule.provideUIAPIBatteryEndpoint as a Factory<String>. Each
 * get() calls the module again and caches nothing.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIBatteryEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIBatteryEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIBatteryEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIBatteryEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIBatteryEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException here.
   */
  public static String provideUIAPIBatteryEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIBatteryEndpoint());
  }
}
