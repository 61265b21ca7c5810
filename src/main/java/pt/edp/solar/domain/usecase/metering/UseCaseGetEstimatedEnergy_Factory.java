/*
 * Produces UseCaseGetEstimatedEnergy objects from a MeteringRepository that the held provider
 * supplies at call time.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetEstimatedEnergy. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetEstimatedEnergy_Factory implements Factory<UseCaseGetEstimatedEnergy> {
  private final Provider<MeteringRepository> repositoryProvider;

  public UseCaseGetEstimatedEnergy_Factory(Provider<MeteringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call pulls a repository from the provider and passes it to newInstance, so every call
   * returns a newly built use case.
   */
  @Override
  public UseCaseGetEstimatedEnergy get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Holds the provider unresolved; lookups only happen in get.
   */
  public static UseCaseGetEstimatedEnergy_Factory create(Provider<MeteringRepository> repositoryProvider) {
    return new UseCaseGetEstimatedEnergy_Factory(repositoryProvider);
  }

  public static UseCaseGetEstimatedEnergy newInstance(MeteringRepository repository) {
    return new UseCaseGetEstimatedEnergy(repository);
  }
}
