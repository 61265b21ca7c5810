/*
 * Exposes the String from EndpointsModule.provideCustomerEndpoint as a Factory<String>. Every
 * get() asks the module again and caches no value.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideCustomerEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideCustomerEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCustomerEndpoint(module);
  }

  public static EndpointsModule_ProvideCustomerEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideCustomerEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException here.
   */
  public static String provideCustomerEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerEndpoint());
  }
}
