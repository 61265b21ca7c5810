/*
 * Produces UseCaseGetEnergyTotals objects from a MeteringRepository that the held provider
 * supplies at call time.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetEnergyTotals. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetEnergyTotals_Factory implements Factory<UseCaseGetEnergyTotals> {
  private final Provider<MeteringRepository> repositoryProvider;

  public UseCaseGetEnergyTotals_Factory(Provider<MeteringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Looks up the provider each time and constructs a new use case with the result, returning no
   * stored instance.
   */
  @Override
  public UseCaseGetEnergyTotals get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetEnergyTotals_Factory create(Provider<MeteringRepository> repositoryProvider) {
    return new UseCaseGetEnergyTotals_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a given repository, with no provider involved.
   */
  public static UseCaseGetEnergyTotals newInstance(MeteringRepository repository) {
    return new UseCaseGetEnergyTotals(repository);
  }
}
