/*
 * Supplies UseCaseGetEnergyPowerChart objects built around a MeteringRepository taken from the
 * held provider.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetEnergyPowerChart. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetEnergyPowerChart_Factory implements Factory<UseCaseGetEnergyPowerChart> {
  private final Provider<MeteringRepository> repositoryProvider;

  public UseCaseGetEnergyPowerChart_Factory(Provider<MeteringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is consulted anew on every call and its result passed to newInstance, so each
   * returned use case is distinct.
   */
  @Override
  public UseCaseGetEnergyPowerChart get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetEnergyPowerChart_Factory create(Provider<MeteringRepository> repositoryProvider) {
    return new UseCaseGetEnergyPowerChart_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call that skips the provider for callers that already have a repository.
   */
  public static UseCaseGetEnergyPowerChart newInstance(MeteringRepository repository) {
    return new UseCaseGetEnergyPowerChart(repository);
  }
}
