/*
 * Gives a ReportsFragment its ReportsViewModel. injectMembers reads the provider once per call and
 * delegates to the static injectMViewModel, which sets the field. The static method can also be
 * used on its own to assign an existing view model.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<ReportsViewModel> mViewModelProvider;

  public ReportsFragment_MembersInjector(Provider<ReportsViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ReportsViewModel> mViewModelProvider) {
    return new ReportsFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(ReportsFragment instance, ReportsViewModel mViewModel) {
    // Plain assignment that needs mViewModel to be non-private; passing a null fragment fails here
    // with NullPointerException.
    instance.mViewModel = mViewModel;
  }
}
