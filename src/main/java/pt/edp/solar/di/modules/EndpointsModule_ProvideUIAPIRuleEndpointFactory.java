/*
 * Lets Dagger fetch the String from EndpointsModule.provideUIAPIRuleEndpoint: get() forwards the
 * held module to the static helper, which refuses a null value.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIRuleEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIRuleEndpointFactory(EndpointsModule module) {
    // The module is stored as given; get() dereferences it, so a null module only fails at that
    // later call.
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIRuleEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIRuleEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIRuleEndpointFactory(module);
  }

  public static String provideUIAPIRuleEndpoint(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIRuleEndpoint());
  }
}
