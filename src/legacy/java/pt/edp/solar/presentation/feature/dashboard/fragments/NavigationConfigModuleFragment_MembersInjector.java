/*
 * Sets the viewModel field of a NavigationConfigModuleFragment from a Provider of
 * EditDeviceViewModel. injectMembers asks the provider for one value on each call and passes it to
 * the static injectViewModel, which does the field write. Callers that already hold a view model
 * can call injectViewModel directly and skip the provider.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationConfigModuleFragment_MembersInjector implements MembersInjector<NavigationConfigModuleFragment> {
  private final Provider<EditDeviceViewModel> viewModelProvider;

  public NavigationConfigModuleFragment_MembersInjector(
      Provider<EditDeviceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NavigationConfigModuleFragment> create(
      Provider<EditDeviceViewModel> viewModelProvider) {
    return new NavigationConfigModuleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NavigationConfigModuleFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NavigationConfigModuleFragment instance,
      EditDeviceViewModel viewModel) {
    // This is a direct field write, so viewModel must be visible from this package, and a null
    // instance throws NullPointerException here.
    instance.viewModel = viewModel;
  }
}
