/*
 * Injects a HeatpumpViewModel into a HeatPumpActivity's mViewModel field by resolving the one
 * stored provider inside injectMembers.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatpumpViewModel;

public final class HeatPumpActivity_MembersInjector implements MembersInjector<HeatPumpActivity> {
  private final Provider<HeatpumpViewModel> mViewModelProvider;

  public HeatPumpActivity_MembersInjector(Provider<HeatpumpViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HeatPumpActivity> create(
      Provider<HeatpumpViewModel> mViewModelProvider) {
    return new HeatPumpActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(HeatPumpActivity instance) {
    // The provider is asked for a value on each call. This injector holds no instance of its own.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(HeatPumpActivity instance, HeatpumpViewModel mViewModel) {
    // Assigns the field directly, so it must not be private.
    instance.mViewModel = mViewModel;
  }
}
