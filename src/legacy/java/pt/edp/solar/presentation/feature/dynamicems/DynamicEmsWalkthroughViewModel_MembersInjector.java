/*
 * Supplies an existing DynamicEmsWalkthroughViewModel with its NewUseCaseSendActions.
 * injectMembers fetches one from the stored provider and assigns it through
 * injectNewUseCaseSendActions.
 */
package pt.edp.solar.presentation.feature.dynamicems;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;

public final class DynamicEmsWalkthroughViewModel_MembersInjector implements MembersInjector<DynamicEmsWalkthroughViewModel> {
  private final Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider;

  public DynamicEmsWalkthroughViewModel_MembersInjector(
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider) {
    this.newUseCaseSendActionsProvider = newUseCaseSendActionsProvider;
  }

  public static MembersInjector<DynamicEmsWalkthroughViewModel> create(
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider) {
    return new DynamicEmsWalkthroughViewModel_MembersInjector(newUseCaseSendActionsProvider);
  }

  @Override
  public void injectMembers(DynamicEmsWalkthroughViewModel instance) {
    injectNewUseCaseSendActions(instance, newUseCaseSendActionsProvider.get());
  }

  /**
   * Sets the field directly with no null check. The view model must have had this run before it
   * uses newUseCaseSendActions, and a second call replaces the earlier instance.
   */
  public static void injectNewUseCaseSendActions(DynamicEmsWalkthroughViewModel instance,
      NewUseCaseSendActions newUseCaseSendActions) {
    instance.newUseCaseSendActions = newUseCaseSendActions;
  }
}
