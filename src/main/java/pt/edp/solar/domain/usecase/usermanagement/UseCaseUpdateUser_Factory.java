/*
 * Produces a fresh UseCaseUpdateUser per get(), fetching the UserManagementRepository from its
 * provider and delegating construction to newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseUpdateUser. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseUpdateUser_Factory implements Factory<UseCaseUpdateUser> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseUpdateUser_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseUpdateUser get() {
    // The provider is consulted on every call, so its scope decides whether use cases share a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseUpdateUser_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseUpdateUser_Factory(repositoryProvider);
  }

  /**
   * Static constructor path that does not need a provider.
   */
  public static UseCaseUpdateUser newInstance(UserManagementRepository repository) {
    return new UseCaseUpdateUser(repository);
  }
}
