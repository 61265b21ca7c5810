/*
 * Creates UseCaseUpdateSolarContractEmail instances on demand, taking a SolarContractRepository
 * from its provider at each get() and building the use case through newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.SolarContractRepository;

/**
 * Dagger factory for UseCaseUpdateSolarContractEmail. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseUpdateSolarContractEmail_Factory implements Factory<UseCaseUpdateSolarContractEmail> {
  private final Provider<SolarContractRepository> repositoryProvider;

  public UseCaseUpdateSolarContractEmail_Factory(Provider<SolarContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseUpdateSolarContractEmail get() {
    // Each call returns a separate use case; the repository is looked up again, so sharing it
    // depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseUpdateSolarContractEmail_Factory create(Provider<SolarContractRepository> repositoryProvider) {
    return new UseCaseUpdateSolarContractEmail_Factory(repositoryProvider);
  }

  /**
   * Static path for constructing the use case from a repository already in hand.
   */
  public static UseCaseUpdateSolarContractEmail newInstance(SolarContractRepository repository) {
    return new UseCaseUpdateSolarContractEmail(repository);
  }
}
