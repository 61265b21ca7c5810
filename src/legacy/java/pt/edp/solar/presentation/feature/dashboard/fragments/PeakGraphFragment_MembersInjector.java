/*
 * Fills the mViewModel field of a PeakGraphFragment with a PeakPowerViewModel taken from the
 * stored provider. injectMembers calls get() once per injection and delegates to injectMViewModel.
 * The static method can also assign a view model that was built elsewhere, with no provider
 * involved.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.energy.power.PeakPowerViewModel;

public final class PeakGraphFragment_MembersInjector implements MembersInjector<PeakGraphFragment> {
  private final Provider<PeakPowerViewModel> mViewModelProvider;

  public PeakGraphFragment_MembersInjector(Provider<PeakPowerViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PeakGraphFragment> create(
      Provider<PeakPowerViewModel> mViewModelProvider) {
    return new PeakGraphFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PeakGraphFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(PeakGraphFragment instance,
      PeakPowerViewModel mViewModel) {
    // Assigns the field directly, so mViewModel cannot be private; whatever value is passed,
    // including null, is stored as given.
    instance.mViewModel = mViewModel;
  }
}
