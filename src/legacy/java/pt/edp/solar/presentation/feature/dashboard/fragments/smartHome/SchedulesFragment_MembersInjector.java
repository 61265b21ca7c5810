/*
 * Puts a PowerLimitControlViewModel into the mViewModel field of a SchedulesFragment. The instance
 * comes from the provider given at construction, and each injectMembers call asks the provider
 * again. The static injectMViewModel performs the assignment and also accepts a view model the
 * caller made itself.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments.smartHome;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel;

public final class SchedulesFragment_MembersInjector implements MembersInjector<SchedulesFragment> {
  private final Provider<PowerLimitControlViewModel> mViewModelProvider;

  public SchedulesFragment_MembersInjector(
      Provider<PowerLimitControlViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SchedulesFragment> create(
      Provider<PowerLimitControlViewModel> mViewModelProvider) {
    return new SchedulesFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SchedulesFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SchedulesFragment instance,
      PowerLimitControlViewModel mViewModel) {
    // Works only because this injector shares the fragment's package and the field is not private;
    // passing a null fragment fails with NullPointerException.
    instance.mViewModel = mViewModel;
  }
}
