/*
 * Gives Dagger the ReconnectionNavigator built by ReconnectionModule.provideReconnectionNavigator.
 * The factory holds only the module; get() forwards to the static helper, which throws if the
 * module returns null.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator;

public final class ReconnectionModule_ProvideReconnectionNavigatorFactory implements Factory<ReconnectionNavigator> {
  private final ReconnectionModule module;

  public ReconnectionModule_ProvideReconnectionNavigatorFactory(ReconnectionModule module) {
    this.module = module;
  }

  @Override
  public ReconnectionNavigator get() {
    // No instance is cached in this class; every get() calls the module method again.
    return provideReconnectionNavigator(module);
  }

  public static ReconnectionModule_ProvideReconnectionNavigatorFactory create(
      ReconnectionModule module) {
    return new ReconnectionModule_ProvideReconnectionNavigatorFactory(module);
  }

  public static ReconnectionNavigator provideReconnectionNavigator(ReconnectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReconnectionNavigator());
  }
}
