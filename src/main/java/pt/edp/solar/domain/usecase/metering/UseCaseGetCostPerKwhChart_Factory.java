/*
 * Creates UseCaseGetCostPerKwhChart objects, each given the MeteringRepository returned by the
 * held provider.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetCostPerKwhChart. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetCostPerKwhChart_Factory implements Factory<UseCaseGetCostPerKwhChart> {
  private final Provider<MeteringRepository> repositoryProvider;

  public UseCaseGetCostPerKwhChart_Factory(Provider<MeteringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * One provider lookup and one constructor call happen per invocation, so each caller receives
   * its own use case object rather than a shared one.
   */
  @Override
  public UseCaseGetCostPerKwhChart get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Captures the provider only; calling it is left to get.
   */
  public static UseCaseGetCostPerKwhChart_Factory create(Provider<MeteringRepository> repositoryProvider) {
    return new UseCaseGetCostPerKwhChart_Factory(repositoryProvider);
  }

  public static UseCaseGetCostPerKwhChart newInstance(MeteringRepository repository) {
    return new UseCaseGetCostPerKwhChart(repository);
  }
}
