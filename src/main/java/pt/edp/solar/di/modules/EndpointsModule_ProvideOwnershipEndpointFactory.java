/*
 * Exposes the String from EndpointsModule.provideOwnershipEndpoint as a Factory<String>. Every
 * get() asks the module again and caches no value.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideOwnershipEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideOwnershipEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideOwnershipEndpoint(module);
  }

  public static EndpointsModule_ProvideOwnershipEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideOwnershipEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException here.
   */
  public static String provideOwnershipEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOwnershipEndpoint());
  }
}
