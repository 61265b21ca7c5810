/*
 * Exposes the String from EndpointsModule.provideMeterEndpoint as a Factory<String>. Every get()
 * asks the module again and caches no value.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideMeterEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideMeterEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMeterEndpoint(module);
  }

  public static EndpointsModule_ProvideMeterEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideMeterEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException here.
   */
  public static String provideMeterEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeterEndpoint());
  }
}
