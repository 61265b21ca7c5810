/*
 * Delivers the String from EndpointsModule.provideUIAPIWaterHeaterEndpoint through Dagger's
 * Factory contract, with get() delegating to a static helper that null-checks the module's answer.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIWaterHeaterEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory(module);
  }

  /**
   * A null return from the module raises NullPointerException here, so get() never yields null.
   */
  public static String provideUIAPIWaterHeaterEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIWaterHeaterEndpoint());
  }
}
