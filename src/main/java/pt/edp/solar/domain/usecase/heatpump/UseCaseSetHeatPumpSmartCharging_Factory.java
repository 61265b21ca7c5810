/*
 * Produces UseCaseSetHeatPumpSmartCharging instances for Dagger. The factory stores a
 * HeatPumpRepository provider and, on every get, resolves it and builds a fresh use case through
 * newInstance. Nothing is cached, so sharing of the repository depends on the provider.
 */
package pt.edp.solar.domain.usecase.heatpump;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HeatPumpRepository;

public final class UseCaseSetHeatPumpSmartCharging_Factory implements Factory<UseCaseSetHeatPumpSmartCharging> {
  private final Provider<HeatPumpRepository> repositoryProvider;

  public UseCaseSetHeatPumpSmartCharging_Factory(
      Provider<HeatPumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSetHeatPumpSmartCharging get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseSetHeatPumpSmartCharging_Factory create(
      Provider<HeatPumpRepository> repositoryProvider) {
    return new UseCaseSetHeatPumpSmartCharging_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository, skipping the provider.
   */
  public static UseCaseSetHeatPumpSmartCharging newInstance(HeatPumpRepository repository) {
    return new UseCaseSetHeatPumpSmartCharging(repository);
  }
}
