/*
 * Supplies a SolarAppNavigator through AppModule.provideSolarAppNavigator. Each get() calls the
 * module again and keeps nothing, so repeated calls return whatever the module hands back each
 * time.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.presentation.base.SolarAppNavigator;

public final class AppModule_ProvideSolarAppNavigatorFactory implements Factory<SolarAppNavigator> {
  private final AppModule module;

  public AppModule_ProvideSolarAppNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SolarAppNavigator get() {
    return provideSolarAppNavigator(module);
  }

  public static AppModule_ProvideSolarAppNavigatorFactory create(AppModule module) {
    return new AppModule_ProvideSolarAppNavigatorFactory(module);
  }

  /**
   * Rejects a null navigator from the module with a NullPointerException.
   */
  public static SolarAppNavigator provideSolarAppNavigator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSolarAppNavigator());
  }
}
