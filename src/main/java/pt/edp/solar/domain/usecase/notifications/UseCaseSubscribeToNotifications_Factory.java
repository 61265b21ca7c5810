/*
 * Supplies UseCaseSubscribeToNotifications objects wired to a UserManagementRepository, which is
 * held in a provider field named mBaseServiceProvider. The provider is not touched until get(),
 * which fetches the repository and passes it to newInstance to build a new use case on every call.
 */
package pt.edp.solar.domain.usecase.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

public final class UseCaseSubscribeToNotifications_Factory implements Factory<UseCaseSubscribeToNotifications> {
  private final Provider<UserManagementRepository> mBaseServiceProvider;

  public UseCaseSubscribeToNotifications_Factory(
      Provider<UserManagementRepository> mBaseServiceProvider) {
    this.mBaseServiceProvider = mBaseServiceProvider;
  }

  @Override
  public UseCaseSubscribeToNotifications get() {
    return newInstance(mBaseServiceProvider.get());
  }

  public static UseCaseSubscribeToNotifications_Factory create(
      Provider<UserManagementRepository> mBaseServiceProvider) {
    return new UseCaseSubscribeToNotifications_Factory(mBaseServiceProvider);
  }

  /**
   * Takes the repository directly for callers that already have one, skipping the provider.
   */
  public static UseCaseSubscribeToNotifications newInstance(UserManagementRepository mBaseService) {
    return new UseCaseSubscribeToNotifications(mBaseService);
  }
}
