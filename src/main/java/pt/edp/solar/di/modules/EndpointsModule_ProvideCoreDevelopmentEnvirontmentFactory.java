/*
 * Exposes the String from EndpointsModule.provideCoreDevelopmentEnvirontment as a Factory<String>.
 * The module method runs on every get(), and nothing is stored apart from the module reference.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_ProvideCoreDevelopmentEnvirontmentFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_ProvideCoreDevelopmentEnvirontmentFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCoreDevelopmentEnvirontment(module);
  }

  public static EndpointsModule_ProvideCoreDevelopmentEnvirontmentFactory create(
      EndpointsModule module) {
    return new EndpointsModule_ProvideCoreDevelopmentEnvirontmentFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so injection never receives a null
   * string.
   */
  public static String provideCoreDevelopmentEnvirontment(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreDevelopmentEnvirontment());
  }
}
