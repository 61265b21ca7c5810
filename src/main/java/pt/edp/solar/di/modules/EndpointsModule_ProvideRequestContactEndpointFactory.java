/*
 * Exposes the String from EndpointsModule.provideRequestContactEndpoint as a Factory<String>.
 * Every get() calls the module method again and stores no result.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideRequestContactEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideRequestContactEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideRequestContactEndpoint(module);
  }

  public static EndpointsModule_ProvideRequestContactEndpointFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideRequestContactEndpointFactory(module);
  }

  /**
   * A null endpoint from the module becomes a NullPointerException instead of an injected null.
   */
  public static String provideRequestContactEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestContactEndpoint());
  }
}
