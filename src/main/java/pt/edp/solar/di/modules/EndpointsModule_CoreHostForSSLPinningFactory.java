/*
 * Exposes the String returned by EndpointsModule.coreHostForSSLPinning as a Factory<String>. Each
 * get() calls the module again without caching.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointsModule_CoreHostForSSLPinningFactory implements Factory<String> {
  private final EndpointsModule module;

  public EndpointsModule_CoreHostForSSLPinningFactory(EndpointsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return coreHostForSSLPinning(module);
  }

  public static EndpointsModule_CoreHostForSSLPinningFactory create(EndpointsModule module) {
    return new EndpointsModule_CoreHostForSSLPinningFactory(module);
  }

  /**
   * A null host string from the module throws NullPointerException here rather than reaching the
   * injection site.
   */
  public static String coreHostForSSLPinning(EndpointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.coreHostForSSLPinning());
  }
}
