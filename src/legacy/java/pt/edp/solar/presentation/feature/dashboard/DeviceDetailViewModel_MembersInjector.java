/*
 * Fills the useCaseSendActions field of an existing DeviceDetailViewModel from a stored provider,
 * fetching a fresh value on each injectMembers call. The static injectUseCaseSendActions lets a
 * caller set the field with a value it already holds.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;

public final class DeviceDetailViewModel_MembersInjector implements MembersInjector<DeviceDetailViewModel> {
  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  public DeviceDetailViewModel_MembersInjector(
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
  }

  public static MembersInjector<DeviceDetailViewModel> create(
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    return new DeviceDetailViewModel_MembersInjector(useCaseSendActionsProvider);
  }

  @Override
  public void injectMembers(DeviceDetailViewModel instance) {
    injectUseCaseSendActions(instance, useCaseSendActionsProvider.get());
  }

  public static void injectUseCaseSendActions(DeviceDetailViewModel instance,
      UseCaseSendActions useCaseSendActions) {
    // Assigns the field directly, so the field has to be visible from this package; any previous
    // value is overwritten.
    instance.useCaseSendActions = useCaseSendActions;
  }
}
