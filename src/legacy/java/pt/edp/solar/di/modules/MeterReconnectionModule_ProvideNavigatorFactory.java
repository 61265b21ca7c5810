/*
 * Supplies a ReconnectionNavigator by calling MeterReconnectionModule.provideNavigator. That
 * method takes no arguments, so this factory holds only the module and needs no providers.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator;

public final class MeterReconnectionModule_ProvideNavigatorFactory implements Factory<ReconnectionNavigator> {
  private final MeterReconnectionModule module;

  public MeterReconnectionModule_ProvideNavigatorFactory(MeterReconnectionModule module) {
    this.module = module;
  }

  @Override
  public ReconnectionNavigator get() {
    return proxyProvideNavigator(module);
  }

  public static MeterReconnectionModule_ProvideNavigatorFactory create(
      MeterReconnectionModule module) {
    return new MeterReconnectionModule_ProvideNavigatorFactory(module);
  }

  public static ReconnectionNavigator proxyProvideNavigator(MeterReconnectionModule instance) {
    // A null navigator from the module is turned into a NullPointerException with this message.
    // Otherwise the module's result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
