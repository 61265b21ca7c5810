/*
 * Supplies new UseCaseAddUserHouse instances, pulling a UserManagementRepository from the provider
 * on every get() and constructing through newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseAddUserHouse. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseAddUserHouse_Factory implements Factory<UseCaseAddUserHouse> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseAddUserHouse_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseAddUserHouse get() {
    // No instance is retained, so every call produces a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseAddUserHouse_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseAddUserHouse_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand, skipping the provider.
   */
  public static UseCaseAddUserHouse newInstance(UserManagementRepository repository) {
    return new UseCaseAddUserHouse(repository);
  }
}
