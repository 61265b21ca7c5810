/*
 * Supplies a UIAPIRegistrationWorker with its UseCaseSubscribeToNotifications by field injection
 * rather than through a constructor. injectMembers takes one instance from the held Provider and
 * passes it to the static setter, which assigns the worker's field directly.
 */
package pt.edp.solar.data.service.google.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;

public final class UIAPIRegistrationWorker_MembersInjector
    implements MembersInjector<UIAPIRegistrationWorker> {
  /**
   * The provider is held rather than a resolved value, so each injectMembers call asks it again.
   */
  private final Provider<UseCaseSubscribeToNotifications> mSubscribeToPushNotificationsUseCaseProvider;

  public UIAPIRegistrationWorker_MembersInjector(
      Provider<UseCaseSubscribeToNotifications> mSubscribeToPushNotificationsUseCaseProvider) {
    this.mSubscribeToPushNotificationsUseCaseProvider = mSubscribeToPushNotificationsUseCaseProvider;
  }

  public static MembersInjector<UIAPIRegistrationWorker> create(
      Provider<UseCaseSubscribeToNotifications> mSubscribeToPushNotificationsUseCaseProvider) {
    return new UIAPIRegistrationWorker_MembersInjector(mSubscribeToPushNotificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(UIAPIRegistrationWorker instance) {
    // Calls get() on every injection, so whether two workers share one use case depends on how the
    // provider is scoped.
    injectMSubscribeToPushNotificationsUseCase(instance, mSubscribeToPushNotificationsUseCaseProvider.get());
  }

  public static void injectMSubscribeToPushNotificationsUseCase(UIAPIRegistrationWorker instance,
      UseCaseSubscribeToNotifications mSubscribeToPushNotificationsUseCase) {
    // Plain field assignment, so the field must stay non-private and reachable from this package
    // for this line to compile.
    instance.mSubscribeToPushNotificationsUseCase = mSubscribeToPushNotificationsUseCase;
  }
}
