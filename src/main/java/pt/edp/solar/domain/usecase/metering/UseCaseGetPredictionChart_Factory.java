/*
 * Builds UseCaseGetPredictionChart instances, each wired to the MeteringRepository that the held
 * provider returns.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetPredictionChart. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetPredictionChart_Factory implements Factory<UseCaseGetPredictionChart> {
  private final Provider<MeteringRepository> repositoryProvider;

  public UseCaseGetPredictionChart_Factory(Provider<MeteringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call resolves the provider and constructs a new use case, so callers never receive an
   * object another call returned.
   */
  @Override
  public UseCaseGetPredictionChart get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider as given; nothing is looked up until get.
   */
  public static UseCaseGetPredictionChart_Factory create(Provider<MeteringRepository> repositoryProvider) {
    return new UseCaseGetPredictionChart_Factory(repositoryProvider);
  }

  public static UseCaseGetPredictionChart newInstance(MeteringRepository repository) {
    return new UseCaseGetPredictionChart(repository);
  }
}
