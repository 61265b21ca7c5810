/*
 * Supplies new UseCaseUpdateUserHouse objects: get() resolves a UserManagementRepository from the
 * provider at call time and newInstance() wraps it in a use case.
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseUpdateUserHouse. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseUpdateUserHouse_Factory implements Factory<UseCaseUpdateUserHouse> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseUpdateUserHouse_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseUpdateUserHouse get() {
    // Nothing is cached, so two calls yield two distinct use cases, each with a freshly requested
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseUpdateUserHouse_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseUpdateUserHouse_Factory(repositoryProvider);
  }

  /**
   * Lets code build the use case directly from a resolved repository.
   */
  public static UseCaseUpdateUserHouse newInstance(UserManagementRepository repository) {
    return new UseCaseUpdateUserHouse(repository);
  }
}
