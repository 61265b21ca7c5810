/*
 * Exposes ServicesModule.provideBaseUrl as a Factory<String>; get() delegates to the static
 * helper, which turns a null URL into a NullPointerException.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ServicesModule module;

  public ServicesModule_ProvideBaseUrlFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call re-reads the value from the module; nothing is stored here.
    return provideBaseUrl(module);
  }

  public static ServicesModule_ProvideBaseUrlFactory create(ServicesModule module) {
    return new ServicesModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
