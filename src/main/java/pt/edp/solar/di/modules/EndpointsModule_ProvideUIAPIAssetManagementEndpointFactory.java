/*
 * Exposes the String from EndpointsModule.provideUIAPIAssetManagementEndpoint as a
 * Factory<String>. The module method runs on every get(), and nothing is stored apart from the
 * module reference.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIAssetManagementEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so injection never receives a null
   * string.
   */
  public static String provideUIAPIAssetManagementEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIAssetManagementEndpoint());
  }
}
