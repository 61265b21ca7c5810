/*
 * Produces UseCaseSaveHouseCharacterization instances for Dagger. The stored
 * HouseManagementRepository provider is resolved on every get and the result is handed to
 * newInstance. The factory keeps no instance, so repeated calls each construct a new use case.
 */
package pt.edp.solar.domain.usecase.house.characterization;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HouseManagementRepository;

public final class UseCaseSaveHouseCharacterization_Factory implements Factory<UseCaseSaveHouseCharacterization> {
  private final Provider<HouseManagementRepository> repositoryProvider;

  public UseCaseSaveHouseCharacterization_Factory(
      Provider<HouseManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSaveHouseCharacterization get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseSaveHouseCharacterization_Factory create(
      Provider<HouseManagementRepository> repositoryProvider) {
    return new UseCaseSaveHouseCharacterization_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without needing a provider.
   */
  public static UseCaseSaveHouseCharacterization newInstance(HouseManagementRepository repository) {
    return new UseCaseSaveHouseCharacterization(repository);
  }
}
