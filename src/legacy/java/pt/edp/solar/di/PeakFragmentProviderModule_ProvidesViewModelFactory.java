/*
 * Produces the PeakPowerViewModel for PeakGraphFragment. get() resolves the fragment plus the
 * UseCaseGetPowerPeek and UseCaseGetBillingPeriods use cases from their providers and passes them
 * to PeakFragmentProviderModule.providesViewModel, throwing NullPointerException if that returns
 * null. PeakGraphFragmentSubcomponent installs this module, so its seeded fragment can feed
 * fragmentProvider.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;
import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment;
import pt.edp.solar.presentation.feature.energy.power.PeakPowerViewModel;

public final class PeakFragmentProviderModule_ProvidesViewModelFactory implements Factory<PeakPowerViewModel> {
  private final PeakFragmentProviderModule module;

  private final Provider<PeakGraphFragment> fragmentProvider;

  private final Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  /**
   * Only stores the providers and resolves nothing until get(), so building the factory never
   * creates a use case or touches the fragment.
   */
  public PeakFragmentProviderModule_ProvidesViewModelFactory(PeakFragmentProviderModule module,
      Provider<PeakGraphFragment> fragmentProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.useCaseGetPowerPeekProvider = useCaseGetPowerPeekProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
  }

  @Override
  public PeakPowerViewModel get() {
    // Arguments resolve left to right: fragment, then UseCaseGetPowerPeek, then
    // UseCaseGetBillingPeriods, and the view model is created only after all three providers
    // return.
    return proxyProvidesViewModel(module, fragmentProvider.get(), useCaseGetPowerPeekProvider.get(), useCaseGetBillingPeriodsProvider.get());
  }

  public static PeakFragmentProviderModule_ProvidesViewModelFactory create(
      PeakFragmentProviderModule module, Provider<PeakGraphFragment> fragmentProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider) {
    return new PeakFragmentProviderModule_ProvidesViewModelFactory(module, fragmentProvider, useCaseGetPowerPeekProvider, useCaseGetBillingPeriodsProvider);
  }

  /**
   * Static path for callers already holding the three values, applying the same null check as
   * get().
   */
  public static PeakPowerViewModel proxyProvidesViewModel(PeakFragmentProviderModule instance,
      PeakGraphFragment fragment, UseCaseGetPowerPeek useCaseGetPowerPeek,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods) {
    return Preconditions.checkNotNull(instance.providesViewModel(fragment, useCaseGetPowerPeek, useCaseGetBillingPeriods), "Cannot return null from a non-@Nullable @Provides method");
  }
}
