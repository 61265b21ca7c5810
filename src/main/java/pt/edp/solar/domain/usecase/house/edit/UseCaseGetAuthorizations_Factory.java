/*
 * Supplies UseCaseGetAuthorizations instances to Dagger. The factory holds one
 * HouseManagementRepository provider, resolves it on every get call and passes the repository to
 * newInstance. No instance is cached between calls.
 */
package pt.edp.solar.domain.usecase.house.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HouseManagementRepository;

public final class UseCaseGetAuthorizations_Factory implements Factory<UseCaseGetAuthorizations> {
  private final Provider<HouseManagementRepository> repositoryProvider;

  public UseCaseGetAuthorizations_Factory(Provider<HouseManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetAuthorizations get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetAuthorizations_Factory create(
      Provider<HouseManagementRepository> repositoryProvider) {
    return new UseCaseGetAuthorizations_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold the repository.
   */
  public static UseCaseGetAuthorizations newInstance(HouseManagementRepository repository) {
    return new UseCaseGetAuthorizations(repository);
  }
}
