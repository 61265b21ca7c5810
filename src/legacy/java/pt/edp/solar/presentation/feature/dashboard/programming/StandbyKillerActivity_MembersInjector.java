/*
 * Fills the mViewModel field of an existing StandbyKillerActivity. injectMembers fetches a
 * StandByKillerViewModel from the stored provider and hands it to injectMViewModel, which writes
 * the field directly.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandbyKillerActivity_MembersInjector implements MembersInjector<StandbyKillerActivity> {
  private final Provider<StandByKillerViewModel> mViewModelProvider;

  public StandbyKillerActivity_MembersInjector(Provider<StandByKillerViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<StandbyKillerActivity> create(
      Provider<StandByKillerViewModel> mViewModelProvider) {
    return new StandbyKillerActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(StandbyKillerActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Assigns the field without a null check, which requires mViewModel to be non-private. The
   * activity needs this run before it reads the field.
   */
  public static void injectMViewModel(StandbyKillerActivity instance,
      StandByKillerViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
