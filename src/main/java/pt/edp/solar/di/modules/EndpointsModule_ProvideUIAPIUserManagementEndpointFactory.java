/*
 * Provides the String from EndpointsModule.provideUIAPIUserManagementEndpoint to Dagger; create
 * builds the factory around a module, and get() delegates to a static helper that guards against
 * null.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIUserManagementEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIUserManagementEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No result is kept between calls, so each get() re-runs the module method.
    return provideUIAPIUserManagementEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIUserManagementEndpointFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIUserManagementEndpointFactory(module);
  }

  public static String provideUIAPIUserManagementEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIUserManagementEndpoint());
  }
}
