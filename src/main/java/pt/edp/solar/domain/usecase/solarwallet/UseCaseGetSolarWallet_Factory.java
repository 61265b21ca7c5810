/*
 * Builds UseCaseGetSolarWallet instances on demand, taking a SolarWalletRepository from its
 * provider at each get() and constructing through newInstance().
 */
package pt.edp.solar.domain.usecase.solarwallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.SolarWalletRepository;

/**
 * Dagger factory for UseCaseGetSolarWallet. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetSolarWallet_Factory implements Factory<UseCaseGetSolarWallet> {
  private final Provider<SolarWalletRepository> repositoryProvider;

  public UseCaseGetSolarWallet_Factory(Provider<SolarWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetSolarWallet get() {
    // The repository is looked up per call, so the factory itself holds no repository reference
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetSolarWallet_Factory create(Provider<SolarWalletRepository> repositoryProvider) {
    return new UseCaseGetSolarWallet_Factory(repositoryProvider);
  }

  /**
   * Static path for constructing the use case from an already resolved repository.
   */
  public static UseCaseGetSolarWallet newInstance(SolarWalletRepository repository) {
    return new UseCaseGetSolarWallet(repository);
  }
}
