/*
 * Provides GetWifiNetworksUseCase objects by passing the MeterRepository from the held provider
 * into the use case constructor.
 */
package pt.edp.solar.domain.usecase.meterreconnecting;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeterRepository;

/**
 * Dagger factory for GetWifiNetworksUseCase. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class GetWifiNetworksUseCase_Factory implements Factory<GetWifiNetworksUseCase> {
  private final Provider<MeterRepository> repositoryProvider;

  public GetWifiNetworksUseCase_Factory(Provider<MeterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call performs a fresh provider lookup and returns a newly constructed use case rather
   * than a kept one.
   */
  @Override
  public GetWifiNetworksUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWifiNetworksUseCase_Factory create(Provider<MeterRepository> repositoryProvider) {
    return new GetWifiNetworksUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without any provider.
   */
  public static GetWifiNetworksUseCase newInstance(MeterRepository repository) {
    return new GetWifiNetworksUseCase(repository);
  }
}
