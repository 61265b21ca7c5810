/*
 * Wires an EditStandByKillerViewModel into the mViewModel field of a
 * CreateStandByProgrammingActivity. injectMembers pulls one view model from the provider on each
 * call and hands it to injectMViewModel, the static method that performs the assignment. That
 * method can also be used alone when a view model already exists.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStandByProgrammingActivity_MembersInjector implements MembersInjector<CreateStandByProgrammingActivity> {
  private final Provider<EditStandByKillerViewModel> mViewModelProvider;

  public CreateStandByProgrammingActivity_MembersInjector(
      Provider<EditStandByKillerViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CreateStandByProgrammingActivity> create(
      Provider<EditStandByKillerViewModel> mViewModelProvider) {
    return new CreateStandByProgrammingActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CreateStandByProgrammingActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(CreateStandByProgrammingActivity instance,
      EditStandByKillerViewModel mViewModel) {
    // The field is written with no null check; a later call overwrites the view model set by an
    // earlier one.
    instance.mViewModel = mViewModel;
  }
}
