/*
 * Supplies UseCaseGetEnergySocChart objects built around a MeteringRepository taken from the held
 * provider.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetEnergySocChart. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetEnergySocChart_Factory implements Factory<UseCaseGetEnergySocChart> {
  private final Provider<MeteringRepository> repositoryProvider;

  public UseCaseGetEnergySocChart_Factory(Provider<MeteringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each invocation fetches a repository and wraps it in a new use case, so no two calls share a
   * returned object.
   */
  @Override
  public UseCaseGetEnergySocChart get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider without calling it; it stays unresolved until get.
   */
  public static UseCaseGetEnergySocChart_Factory create(Provider<MeteringRepository> repositoryProvider) {
    return new UseCaseGetEnergySocChart_Factory(repositoryProvider);
  }

  public static UseCaseGetEnergySocChart newInstance(MeteringRepository repository) {
    return new UseCaseGetEnergySocChart(repository);
  }
}
