/*
 * Produces UseCaseGetHouseCharacterization instances for Dagger from a HouseManagementRepository
 * provider. Each get call resolves the provider and passes the repository to newInstance, which
 * runs the constructor. Only the provider is kept, so each call returns a new use case object.
 */
package pt.edp.solar.domain.usecase.house.characterization;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HouseManagementRepository;

public final class UseCaseGetHouseCharacterization_Factory implements Factory<UseCaseGetHouseCharacterization> {
  private final Provider<HouseManagementRepository> repositoryProvider;

  public UseCaseGetHouseCharacterization_Factory(
      Provider<HouseManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetHouseCharacterization get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetHouseCharacterization_Factory create(
      Provider<HouseManagementRepository> repositoryProvider) {
    return new UseCaseGetHouseCharacterization_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get, also usable with a repository obtained outside Dagger.
   */
  public static UseCaseGetHouseCharacterization newInstance(HouseManagementRepository repository) {
    return new UseCaseGetHouseCharacterization(repository);
  }
}
