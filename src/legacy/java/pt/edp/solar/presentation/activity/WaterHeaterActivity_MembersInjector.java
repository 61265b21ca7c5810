/*
 * Sets the mViewModel field of a WaterHeaterActivity. The provider given to create or the
 * constructor is stored, and each injectMembers call passes its get result to injectMViewModel,
 * which assigns the field directly.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel;

public final class WaterHeaterActivity_MembersInjector implements MembersInjector<WaterHeaterActivity> {
  private final Provider<WaterHeaterViewModel> mViewModelProvider;

  public WaterHeaterActivity_MembersInjector(Provider<WaterHeaterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<WaterHeaterActivity> create(
      Provider<WaterHeaterViewModel> mViewModelProvider) {
    return new WaterHeaterActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(WaterHeaterActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * No null check is made, so passing null clears the field.
   */
  public static void injectMViewModel(WaterHeaterActivity instance,
      WaterHeaterViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
