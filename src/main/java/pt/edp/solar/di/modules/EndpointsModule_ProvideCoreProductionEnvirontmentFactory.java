/*
 * Exposes the String from EndpointsModule.provideCoreProductionEnvirontment as a Factory<String>.
 * The module method runs on every get(), and nothing is stored apart from the module reference.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideCoreProductionEnvirontmentFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideCoreProductionEnvirontmentFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCoreProductionEnvirontment(module);
  }

  public static EndpointsModule_ProvideCoreProductionEnvirontmentFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideCoreProductionEnvirontmentFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so injection never receives a null
   * string.
   */
  public static String provideCoreProductionEnvirontment(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreProductionEnvirontment());
  }
}
