/*
 * Supplies UseCaseGetHouseAccess objects: get() resolves a UserManagementRepository from the
 * provider at call time and newInstance() builds the use case around it.
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseGetHouseAccess. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetHouseAccess_Factory implements Factory<UseCaseGetHouseAccess> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseGetHouseAccess_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetHouseAccess get() {
    // Nothing is cached between calls, so each one yields a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetHouseAccess_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseGetHouseAccess_Factory(repositoryProvider);
  }

  /**
   * Lets callers construct the use case directly from a repository they already hold.
   */
  public static UseCaseGetHouseAccess newInstance(UserManagementRepository repository) {
    return new UseCaseGetHouseAccess(repository);
  }
}
