/*
 * Sets the mViewModel field of an EconomicScheduleActivity from a Provider of
 * EconomicScheduleViewModel. injectMembers resolves a value on every call and routes it through
 * the static injectMViewModel, which can also be called directly with a view model supplied by the
 * caller.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EconomicScheduleActivity_MembersInjector implements MembersInjector<EconomicScheduleActivity> {
  private final Provider<EconomicScheduleViewModel> mViewModelProvider;

  public EconomicScheduleActivity_MembersInjector(
      Provider<EconomicScheduleViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<EconomicScheduleActivity> create(
      Provider<EconomicScheduleViewModel> mViewModelProvider) {
    return new EconomicScheduleActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(EconomicScheduleActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(EconomicScheduleActivity instance,
      EconomicScheduleViewModel mViewModel) {
    // Requires mViewModel to be non-private; a null activity argument raises NullPointerException
    // at this assignment.
    instance.mViewModel = mViewModel;
  }
}
