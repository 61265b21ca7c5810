/*
 * Turns EndpointsModule.provideUIAPITipsEndpoint into a Factory<String>: the constructor keeps the
 * module and get() routes through the static helper below.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPITipsEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPITipsEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPITipsEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPITipsEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPITipsEndpointFactory(module);
  }

  public static String provideUIAPITipsEndpoint(EndpointsModule instance) {
    // Called both from get() and directly; either way a null from the module becomes
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPITipsEndpoint());
  }
}
