/*
 * Fills the mViewModel field of a PredictionGraphFragment with a PredictionChartViewModel obtained
 * from the stored provider. injectMembers asks the provider on each call and forwards the result
 * to injectMViewModel. That static method holds the only assignment and can be called without a
 * provider when a view model is already available.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel;

public final class PredictionGraphFragment_MembersInjector implements MembersInjector<PredictionGraphFragment> {
  private final Provider<PredictionChartViewModel> mViewModelProvider;

  public PredictionGraphFragment_MembersInjector(
      Provider<PredictionChartViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PredictionGraphFragment> create(
      Provider<PredictionChartViewModel> mViewModelProvider) {
    return new PredictionGraphFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PredictionGraphFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(PredictionGraphFragment instance,
      PredictionChartViewModel mViewModel) {
    // No null check is made: a null view model is stored as given, and a repeated injection
    // replaces the earlier value.
    instance.mViewModel = mViewModel;
  }
}
