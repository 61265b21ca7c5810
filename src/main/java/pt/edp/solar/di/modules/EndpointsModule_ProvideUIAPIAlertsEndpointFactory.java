/*
 * Exposes the String from EndpointsModule.provideUIAPIAlertsEndpoint as a Factory<String>. Each
 * get() calls the module again and caches nothing.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIAlertsEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIAlertsEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIAlertsEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIAlertsEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIAlertsEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException here.
   */
  public static String provideUIAPIAlertsEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIAlertsEndpoint());
  }
}
