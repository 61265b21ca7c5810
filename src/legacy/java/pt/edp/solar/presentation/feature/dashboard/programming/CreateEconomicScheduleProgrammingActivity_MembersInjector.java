/*
 * Injects an EditEconomicScheduleViewModel into the mViewModel field of a
 * CreateEconomicScheduleProgrammingActivity. The provider is kept for the injector's whole
 * lifetime and is asked for a value each time injectMembers runs. The value is handed to the
 * static injectMViewModel, which can also be called on its own with a ready view model.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEconomicScheduleProgrammingActivity_MembersInjector implements MembersInjector<CreateEconomicScheduleProgrammingActivity> {
  private final Provider<EditEconomicScheduleViewModel> mViewModelProvider;

  public CreateEconomicScheduleProgrammingActivity_MembersInjector(
      Provider<EditEconomicScheduleViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CreateEconomicScheduleProgrammingActivity> create(
      Provider<EditEconomicScheduleViewModel> mViewModelProvider) {
    return new CreateEconomicScheduleProgrammingActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CreateEconomicScheduleProgrammingActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(CreateEconomicScheduleProgrammingActivity instance,
      EditEconomicScheduleViewModel mViewModel) {
    // Plain field assignment with no checks, so a null view model is stored as is and a null
    // activity throws NullPointerException.
    instance.mViewModel = mViewModel;
  }
}
