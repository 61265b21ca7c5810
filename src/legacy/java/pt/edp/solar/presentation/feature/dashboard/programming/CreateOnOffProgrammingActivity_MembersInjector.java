/*
 * Gives a CreateOnOffProgrammingActivity its EditOnOffViewModel by reading the stored provider in
 * injectMembers and passing the result to injectMViewModel. Splitting the two lets the static
 * method assign a view model directly, for example one built by hand in a test, without going
 * through the provider.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOnOffProgrammingActivity_MembersInjector implements MembersInjector<CreateOnOffProgrammingActivity> {
  private final Provider<EditOnOffViewModel> mViewModelProvider;

  public CreateOnOffProgrammingActivity_MembersInjector(
      Provider<EditOnOffViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CreateOnOffProgrammingActivity> create(
      Provider<EditOnOffViewModel> mViewModelProvider) {
    return new CreateOnOffProgrammingActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CreateOnOffProgrammingActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(CreateOnOffProgrammingActivity instance,
      EditOnOffViewModel mViewModel) {
    // Direct write to mViewModel, which therefore must be accessible from this package; a second
    // injection replaces the earlier value.
    instance.mViewModel = mViewModel;
  }
}
