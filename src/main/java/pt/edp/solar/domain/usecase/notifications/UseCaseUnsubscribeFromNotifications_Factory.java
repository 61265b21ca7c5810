/*
 * Supplies UseCaseUnsubscribeFromNotifications objects from a provider of
 * UserManagementRepository, the same dependency type that the subscribe factory in this package
 * uses. get() resolves that provider on each call and forwards the value to newInstance, which
 * constructs a new use case. create only wraps the constructor.
 */
package pt.edp.solar.domain.usecase.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

public final class UseCaseUnsubscribeFromNotifications_Factory implements Factory<UseCaseUnsubscribeFromNotifications> {
  private final Provider<UserManagementRepository> mBaseServiceProvider;

  public UseCaseUnsubscribeFromNotifications_Factory(
      Provider<UserManagementRepository> mBaseServiceProvider) {
    this.mBaseServiceProvider = mBaseServiceProvider;
  }

  @Override
  public UseCaseUnsubscribeFromNotifications get() {
    return newInstance(mBaseServiceProvider.get());
  }

  public static UseCaseUnsubscribeFromNotifications_Factory create(
      Provider<UserManagementRepository> mBaseServiceProvider) {
    return new UseCaseUnsubscribeFromNotifications_Factory(mBaseServiceProvider);
  }

  public static UseCaseUnsubscribeFromNotifications newInstance(
      UserManagementRepository mBaseService) {
    return new UseCaseUnsubscribeFromNotifications(mBaseService);
  }
}
