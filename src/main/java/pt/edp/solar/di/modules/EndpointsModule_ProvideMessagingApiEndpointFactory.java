/*
 * Exposes the String from EndpointsModule.provideMessagingApiEndpoint as a Factory<String>. Every
 * get() asks the module again and caches no value.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideMessagingApiEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideMessagingApiEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMessagingApiEndpoint(module);
  }

  public static EndpointsModule_ProvideMessagingApiEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideMessagingApiEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException here.
   */
  public static String provideMessagingApiEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingApiEndpoint());
  }
}
