/*
 * Produces UseCaseGetHeatPumpSmartCharging instances for Dagger. The single field holds a
 * HeatPumpRepository provider. Each get call resolves that provider once and passes the repository
 * to newInstance, so every call yields a newly constructed use case.
 */
package pt.edp.solar.domain.usecase.heatpump;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HeatPumpRepository;

public final class UseCaseGetHeatPumpSmartCharging_Factory implements Factory<UseCaseGetHeatPumpSmartCharging> {
  private final Provider<HeatPumpRepository> repositoryProvider;

  public UseCaseGetHeatPumpSmartCharging_Factory(
      Provider<HeatPumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetHeatPumpSmartCharging get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetHeatPumpSmartCharging_Factory create(
      Provider<HeatPumpRepository> repositoryProvider) {
    return new UseCaseGetHeatPumpSmartCharging_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper shared by get and by callers that already hold a repository.
   */
  public static UseCaseGetHeatPumpSmartCharging newInstance(HeatPumpRepository repository) {
    return new UseCaseGetHeatPumpSmartCharging(repository);
  }
}
