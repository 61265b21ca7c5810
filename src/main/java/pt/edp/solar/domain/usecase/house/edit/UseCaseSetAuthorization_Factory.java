/*
 * Supplies UseCaseSetAuthorization instances to Dagger. Every get call resolves the stored
 * HouseManagementRepository provider and builds a new use case through newInstance. The only state
 * kept is that provider.
 */
package pt.edp.solar.domain.usecase.house.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HouseManagementRepository;

public final class UseCaseSetAuthorization_Factory implements Factory<UseCaseSetAuthorization> {
  private final Provider<HouseManagementRepository> repositoryProvider;

  public UseCaseSetAuthorization_Factory(Provider<HouseManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSetAuthorization get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseSetAuthorization_Factory create(
      Provider<HouseManagementRepository> repositoryProvider) {
    return new UseCaseSetAuthorization_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through a provider.
   */
  public static UseCaseSetAuthorization newInstance(HouseManagementRepository repository) {
    return new UseCaseSetAuthorization(repository);
  }
}
