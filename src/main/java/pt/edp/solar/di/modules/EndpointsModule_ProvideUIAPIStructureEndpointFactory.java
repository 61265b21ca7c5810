/*
 * Supplies the String from EndpointsModule.provideUIAPIStructureEndpoint through a Factory; the
 * instance holds one module, and each get() asks it afresh via the static helper.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIStructureEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIStructureEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIStructureEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIStructureEndpointFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIStructureEndpointFactory(module);
  }

  public static String provideUIAPIStructureEndpoint(EndpointsModule instance) {
    // Preconditions.checkNotNullFromProvides passes a non-null String through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIStructureEndpoint());
  }
}
