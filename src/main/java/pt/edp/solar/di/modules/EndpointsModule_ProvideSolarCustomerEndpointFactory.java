/*
 * Exposes the String from EndpointsModule.provideSolarCustomerEndpoint as a Factory<String>. Every
 * get() calls the module method again and stores no result.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideSolarCustomerEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideSolarCustomerEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSolarCustomerEndpoint(module);
  }

  public static EndpointsModule_ProvideSolarCustomerEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideSolarCustomerEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException instead of an injected null.
   */
  public static String provideSolarCustomerEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSolarCustomerEndpoint());
  }
}
