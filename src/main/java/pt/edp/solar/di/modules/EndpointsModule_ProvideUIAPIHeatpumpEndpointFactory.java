/*
 * Exposes the String from EndpointsModule.provideUIAPIHeatpumpEndpoint as a Factory<String>. Every
 * get() calls the module method again and stores no result.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIHeatpumpEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException instead of an injected null.
   */
  public static String provideUIAPIHeatpumpEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIHeatpumpEndpoint());
  }
}
