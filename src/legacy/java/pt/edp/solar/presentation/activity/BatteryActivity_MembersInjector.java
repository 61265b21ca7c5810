/*
 * Gives a BatteryActivity its view model by resolving the stored provider in injectMembers and
 * writing the result through injectViewModel.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel;

public final class BatteryActivity_MembersInjector implements MembersInjector<BatteryActivity> {
  private final Provider<BatteryViewModel> viewModelProvider;

  public BatteryActivity_MembersInjector(Provider<BatteryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BatteryActivity> create(
      Provider<BatteryViewModel> viewModelProvider) {
    return new BatteryActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BatteryActivity instance) {
    // A value is fetched from the provider on every call rather than kept by this injector.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BatteryActivity instance, BatteryViewModel viewModel) {
    // Direct field assignment, so the activity field must be accessible from this package.
    instance.viewModel = viewModel;
  }
}
