/*
 * Assigns an OnOffViewModel to the mViewModel field of an OnOffActivity. injectMembers takes one
 * value from the provider on each call and passes it to the static injectMViewModel, which can
 * also be called directly with a view model the caller supplies.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnOffActivity_MembersInjector implements MembersInjector<OnOffActivity> {
  private final Provider<OnOffViewModel> mViewModelProvider;

  public OnOffActivity_MembersInjector(Provider<OnOffViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<OnOffActivity> create(
      Provider<OnOffViewModel> mViewModelProvider) {
    return new OnOffActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(OnOffActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(OnOffActivity instance, OnOffViewModel mViewModel) {
    // Direct field write, so the field must be reachable from this package; a null activity throws
    // NullPointerException.
    instance.mViewModel = mViewModel;
  }
}
