/*
 * Supplies the String returned by EndpointsModule.provideUIAPIHouseManagementEndpoint as a Dagger
 * Factory: create wraps a module, get delegates to the static helper, and the helper rejects a
 * null result.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIHouseManagementEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory(module);
  }

  /**
   * Throws NullPointerException through Preconditions if the module method returns null, so get()
   * never hands out null.
   */
  public static String provideUIAPIHouseManagementEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIHouseManagementEndpoint());
  }
}
