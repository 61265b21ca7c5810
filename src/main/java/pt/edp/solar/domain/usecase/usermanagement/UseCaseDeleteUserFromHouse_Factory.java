/*
 * Hands out UseCaseDeleteUserFromHouse objects: every get() fetches the UserManagementRepository
 * from its provider and newInstance() passes it to the use case constructor.
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseDeleteUserFromHouse. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseDeleteUserFromHouse_Factory implements Factory<UseCaseDeleteUserFromHouse> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseDeleteUserFromHouse_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseDeleteUserFromHouse get() {
    // Each call returns a distinct use case; whether the repository is shared is decided by the
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseDeleteUserFromHouse_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseDeleteUserFromHouse_Factory(repositoryProvider);
  }

  /**
   * Single construction point, also usable with a repository obtained elsewhere.
   */
  public static UseCaseDeleteUserFromHouse newInstance(UserManagementRepository repository) {
    return new UseCaseDeleteUserFromHouse(repository);
  }
}
