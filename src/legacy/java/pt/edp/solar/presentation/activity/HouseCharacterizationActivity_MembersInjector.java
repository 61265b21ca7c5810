/*
 * Sets the mViewModel field of a HouseCharacterizationActivity. injectMembers resolves the single
 * provider and passes the result to injectMViewModel, which performs the assignment and can also
 * be used on its own.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel;

public final class HouseCharacterizationActivity_MembersInjector implements MembersInjector<HouseCharacterizationActivity> {
  private final Provider<HouseCharacterizationViewModel> mViewModelProvider;

  public HouseCharacterizationActivity_MembersInjector(
      Provider<HouseCharacterizationViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HouseCharacterizationActivity> create(
      Provider<HouseCharacterizationViewModel> mViewModelProvider) {
    return new HouseCharacterizationActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(HouseCharacterizationActivity instance) {
    // A fresh value is requested from the provider on each injectMembers call.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(HouseCharacterizationActivity instance,
      HouseCharacterizationViewModel mViewModel) {
    // Direct assignment, so the activity field has to be reachable from this package.
    instance.mViewModel = mViewModel;
  }
}
