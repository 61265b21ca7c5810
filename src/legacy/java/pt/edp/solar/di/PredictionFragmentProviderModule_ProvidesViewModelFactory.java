/*
 * Produces the PredictionChartViewModel: get() resolves PredictionGraphFragment and
 * UseCaseGetPredictionChart from their providers and hands both to
 * PredictionFragmentProviderModule.providesViewModel, rejecting a null result.
 * PredictionGraphFragmentSubcomponent installs that module, so the fragment seeded into it can
 * supply fragmentProvider.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment;
import pt.edp.solar.presentation.feature.energy.prediction.PredictionChartViewModel;

public final class PredictionFragmentProviderModule_ProvidesViewModelFactory implements Factory<PredictionChartViewModel> {
  private final PredictionFragmentProviderModule module;

  private final Provider<PredictionGraphFragment> fragmentProvider;

  private final Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider;

  /**
   * Only stores the module and providers, and no fragment or use case is touched until get() runs.
   */
  public PredictionFragmentProviderModule_ProvidesViewModelFactory(
      PredictionFragmentProviderModule module, Provider<PredictionGraphFragment> fragmentProvider,
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.useCaseGetPredictionChartProvider = useCaseGetPredictionChartProvider;
  }

  @Override
  public PredictionChartViewModel get() {
    // Each get() re-reads both providers and calls the module again, because this class caches
    // nothing and any reuse depends on how those providers and the module are scoped.
    return proxyProvidesViewModel(module, fragmentProvider.get(), useCaseGetPredictionChartProvider.get());
  }

  public static PredictionFragmentProviderModule_ProvidesViewModelFactory create(
      PredictionFragmentProviderModule module, Provider<PredictionGraphFragment> fragmentProvider,
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider) {
    return new PredictionFragmentProviderModule_ProvidesViewModelFactory(module, fragmentProvider, useCaseGetPredictionChartProvider);
  }

  public static PredictionChartViewModel proxyProvidesViewModel(
      PredictionFragmentProviderModule instance, PredictionGraphFragment fragment,
      UseCaseGetPredictionChart useCaseGetPredictionChart) {
    // A null view model throws NullPointerException with the message below instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(instance.providesViewModel(fragment, useCaseGetPredictionChart), "Cannot return null from a non-@Nullable @Provides method");
  }
}
