/*
 * Hands out the String from EndpointsModule.provideUIAPIInterfaceDataEndpoint through Dagger's
 * Factory interface; get() passes the stored module to the static helper, which checks the result
 * for null.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideUIAPIInterfaceDataEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory(module);
  }

  public static String provideUIAPIInterfaceDataEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIInterfaceDataEndpoint());
  }
}
