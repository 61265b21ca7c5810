/*
 * Produces a fresh UseCaseCheckSolarContract on each get(), resolving the SolarContractRepository
 * through its provider when asked and delegating construction to newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.SolarContractRepository;

/**
 * Dagger factory for UseCaseCheckSolarContract. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseCheckSolarContract_Factory implements Factory<UseCaseCheckSolarContract> {
  private final Provider<SolarContractRepository> repositoryProvider;

  public UseCaseCheckSolarContract_Factory(Provider<SolarContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCheckSolarContract get() {
    // Deferring the lookup to this call means the factory can be created before the repository
    // binding is usable.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseCheckSolarContract_Factory create(Provider<SolarContractRepository> repositoryProvider) {
    return new UseCaseCheckSolarContract_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a repository, usable without a provider.
   */
  public static UseCaseCheckSolarContract newInstance(SolarContractRepository repository) {
    return new UseCaseCheckSolarContract(repository);
  }
}
