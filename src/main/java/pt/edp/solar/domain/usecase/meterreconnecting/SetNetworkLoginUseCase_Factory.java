/*
 * Provides SetNetworkLoginUseCase objects by passing the MeterRepository from the held provider
 * into the use case constructor.
 */
package pt.edp.solar.domain.usecase.meterreconnecting;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeterRepository;

/**
 * Dagger factory for SetNetworkLoginUseCase. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class SetNetworkLoginUseCase_Factory implements Factory<SetNetworkLoginUseCase> {
  private final Provider<MeterRepository> repositoryProvider;

  public SetNetworkLoginUseCase_Factory(Provider<MeterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A fresh provider lookup feeds a newly built use case on every call, so two calls return two
   * objects.
   */
  @Override
  public SetNetworkLoginUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Captures the provider without calling it; the lookup is deferred to get.
   */
  public static SetNetworkLoginUseCase_Factory create(Provider<MeterRepository> repositoryProvider) {
    return new SetNetworkLoginUseCase_Factory(repositoryProvider);
  }

  public static SetNetworkLoginUseCase newInstance(MeterRepository repository) {
    return new SetNetworkLoginUseCase(repository);
  }
}
