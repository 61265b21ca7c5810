/*
 * Produces a fresh UseCaseGetHouseUsers per get(), pulling the UserManagementRepository from its
 * provider and constructing through newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseGetHouseUsers. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetHouseUsers_Factory implements Factory<UseCaseGetHouseUsers> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseGetHouseUsers_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetHouseUsers get() {
    // Provider lookup happens on each call, so repository sharing follows the provider's scope,
    // not this factory.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetHouseUsers_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseGetHouseUsers_Factory(repositoryProvider);
  }

  /**
   * Static construction step shared by get() and direct callers.
   */
  public static UseCaseGetHouseUsers newInstance(UserManagementRepository repository) {
    return new UseCaseGetHouseUsers(repository);
  }
}
