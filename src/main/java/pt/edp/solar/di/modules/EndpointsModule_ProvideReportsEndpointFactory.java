/*
 * Exposes the String from EndpointsModule.provideReportsEndpoint as a Factory<String>. Every get()
 * asks the module again and caches no value.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideReportsEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideReportsEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideReportsEndpoint(module);
  }

  public static EndpointsModule_ProvideReportsEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideReportsEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException here.
   */
  public static String provideReportsEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportsEndpoint());
  }
}
