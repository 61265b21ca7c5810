/*
 * Provides UseCaseGetResolutions objects by passing the MeteringRepository from the held provider
 * into the use case constructor.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetResolutions. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetResolutions_Factory implements Factory<UseCaseGetResolutions> {
  private final Provider<MeteringRepository> meteringRepositoryProvider;

  public UseCaseGetResolutions_Factory(Provider<MeteringRepository> meteringRepositoryProvider) {
    this.meteringRepositoryProvider = meteringRepositoryProvider;
  }

  /**
   * The provider is asked again on each call and a separate use case is constructed, so results
   * from different calls are different objects.
   */
  @Override
  public UseCaseGetResolutions get() {
    return newInstance(meteringRepositoryProvider.get());
  }

  /**
   * Wraps the provider; its first lookup happens in get.
   */
  public static UseCaseGetResolutions_Factory create(Provider<MeteringRepository> meteringRepositoryProvider) {
    return new UseCaseGetResolutions_Factory(meteringRepositoryProvider);
  }

  public static UseCaseGetResolutions newInstance(MeteringRepository meteringRepository) {
    return new UseCaseGetResolutions(meteringRepository);
  }
}
