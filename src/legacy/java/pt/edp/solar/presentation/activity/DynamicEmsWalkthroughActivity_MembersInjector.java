/*
 * Supplies a DynamicEmsWalkthroughActivity with its view model. injectMembers pulls one value from
 * the provider and assigns it through injectViewModel, which can also be called directly with an
 * existing view model.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel;

public final class DynamicEmsWalkthroughActivity_MembersInjector implements MembersInjector<DynamicEmsWalkthroughActivity> {
  private final Provider<DynamicEmsWalkthroughViewModel> viewModelProvider;

  public DynamicEmsWalkthroughActivity_MembersInjector(
      Provider<DynamicEmsWalkthroughViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DynamicEmsWalkthroughActivity> create(
      Provider<DynamicEmsWalkthroughViewModel> viewModelProvider) {
    return new DynamicEmsWalkthroughActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DynamicEmsWalkthroughActivity instance) {
    // Resolves the provider anew on every injection rather than reusing an earlier value.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DynamicEmsWalkthroughActivity instance,
      DynamicEmsWalkthroughViewModel viewModel) {
    // Plain field write, requiring the field to be visible from this package.
    instance.viewModel = viewModel;
  }
}
