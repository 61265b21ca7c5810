/*
 * Creates UseCaseAcceptPrivacyPolicy objects on demand: get() obtains a UserManagementRepository
 * from its provider and newInstance() passes it to the use case constructor.
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.UserManagementRepository;

/**
 * Dagger factory for UseCaseAcceptPrivacyPolicy. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseAcceptPrivacyPolicy_Factory implements Factory<UseCaseAcceptPrivacyPolicy> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public UseCaseAcceptPrivacyPolicy_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseAcceptPrivacyPolicy get() {
    // Each call re-queries the provider, so two use cases share a repository only if the
    // provider's binding makes it so.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseAcceptPrivacyPolicy_Factory create(Provider<UserManagementRepository> repositoryProvider) {
    return new UseCaseAcceptPrivacyPolicy_Factory(repositoryProvider);
  }

  /**
   * Shared construction step, callable directly with a resolved repository.
   */
  public static UseCaseAcceptPrivacyPolicy newInstance(UserManagementRepository repository) {
    return new UseCaseAcceptPrivacyPolicy(repository);
  }
}
