/*
 * Exposes EndpointsModule.provideUIAPIRoutineEndpoint as a Factory<String>; create and the
 * constructor only store the module, and all work happens when get() is called.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideUIAPIRoutineEndpointFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideUIAPIRoutineEndpointFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUIAPIRoutineEndpoint(module);
  }

  public static EndpointsModule_ProvideUIAPIRoutineEndpointFactory create(EndpointsModule module) {
    return new EndpointsModule_ProvideUIAPIRoutineEndpointFactory(module);
  }

  public static String provideUIAPIRoutineEndpoint(EndpointsModule instance) {
    // The module method runs on every call, and a null result fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUIAPIRoutineEndpoint());
  }
}
