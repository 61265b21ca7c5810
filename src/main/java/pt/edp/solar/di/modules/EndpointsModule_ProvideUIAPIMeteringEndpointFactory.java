/*
 * Wraps an EndpointsModule so Dagger can obtain its provideUIAPIMeteringEndpoint String on demand
 * via get(), and the static helper turns a null result into an exception.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIMeteringEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIMeteringEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIMeteringEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIMeteringEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIMeteringEndpointFactory(module);
  }

  /**
   * Usable without a factory instance; a null from the module raises NullPointerException instead
   * of being returned.
   */
  public static String provideUIAPIMeteringEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIMeteringEndpoint());
  }
}
