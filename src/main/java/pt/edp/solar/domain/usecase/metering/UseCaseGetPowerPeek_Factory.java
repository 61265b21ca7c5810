/*
 * Builds UseCaseGetPowerPeek instances, each wired to the MeteringRepository that the held
 * provider returns.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetPowerPeek. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetPowerPeek_Factory implements Factory<UseCaseGetPowerPeek> {
  private final Provider<MeteringRepository> repositoryProvider;

  public UseCaseGetPowerPeek_Factory(Provider<MeteringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case is made per call from a fresh provider lookup, so returned objects are never
   * reused.
   */
  @Override
  public UseCaseGetPowerPeek get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetPowerPeek_Factory create(Provider<MeteringRepository> repositoryProvider) {
    return new UseCaseGetPowerPeek_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds.
   */
  public static UseCaseGetPowerPeek newInstance(MeteringRepository repository) {
    return new UseCaseGetPowerPeek(repository);
  }
}
