/*
 * Supplies a StepByStepNavigator by calling MeterReconnectionWalkthroughModule.provideNavigator.
 * That method has no parameters, so the module is the only state this factory keeps, and every
 * get() delegates straight to it.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.StepByStepNavigator;

public final class MeterReconnectionWalkthroughModule_ProvideNavigatorFactory implements Factory<StepByStepNavigator> {
  private final MeterReconnectionWalkthroughModule module;

  public MeterReconnectionWalkthroughModule_ProvideNavigatorFactory(
      MeterReconnectionWalkthroughModule module) {
    this.module = module;
  }

  @Override
  public StepByStepNavigator get() {
    return proxyProvideNavigator(module);
  }

  public static MeterReconnectionWalkthroughModule_ProvideNavigatorFactory create(
      MeterReconnectionWalkthroughModule module) {
    return new MeterReconnectionWalkthroughModule_ProvideNavigatorFactory(module);
  }

  public static StepByStepNavigator proxyProvideNavigator(
      MeterReconnectionWalkthroughModule instance) {
    // Rejects a null navigator with a NullPointerException carrying this message. A non-null
    // result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
