/*
 * Supplies fresh UseCaseGetUserInfo instances: get() fetches a UserManagementRepository from the
 * provider and newInstance() builds the use case.
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseGetUserInfo. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetUserInfo_Factory implements Factory<UseCaseGetUserInfo> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseGetUserInfo_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetUserInfo get() {
    // Every call produces a distinct use case and queries the provider again.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetUserInfo_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseGetUserInfo_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that hold the repository already.
   */
  public static UseCaseGetUserInfo newInstance(UserManagementRepository repository) {
    return new UseCaseGetUserInfo(repository);
  }
}
