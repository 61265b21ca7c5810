/*
 * Builds UseCaseGetPrivacyPolicy instances on demand: every get() asks the provider for a
 * UserManagementRepository and newInstance() passes it to the use case constructor.
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseGetPrivacyPolicy. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetPrivacyPolicy_Factory implements Factory<UseCaseGetPrivacyPolicy> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseGetPrivacyPolicy_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetPrivacyPolicy get() {
    // Each call re-resolves the repository and returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetPrivacyPolicy_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseGetPrivacyPolicy_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from a resolved repository, with no provider needed.
   */
  public static UseCaseGetPrivacyPolicy newInstance(UserManagementRepository repository) {
    return new UseCaseGetPrivacyPolicy(repository);
  }
}
