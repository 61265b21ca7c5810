/*
 * Supplies SetHeatPumpSetpoint instances to Dagger. Every get call asks the stored provider for a
 * HeatPumpRepository and builds a new use case through newInstance, so this factory holds no state
 * beyond that provider.
 */
package pt.edp.solar.domain.usecase.heatpump;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HeatPumpRepository;

public final class SetHeatPumpSetpoint_Factory implements Factory<SetHeatPumpSetpoint> {
  private final Provider<HeatPumpRepository> repositoryProvider;

  public SetHeatPumpSetpoint_Factory(Provider<HeatPumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHeatPumpSetpoint get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetHeatPumpSetpoint_Factory create(
      Provider<HeatPumpRepository> repositoryProvider) {
    return new SetHeatPumpSetpoint_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get, also callable with a repository obtained elsewhere.
   */
  public static SetHeatPumpSetpoint newInstance(HeatPumpRepository repository) {
    return new SetHeatPumpSetpoint(repository);
  }
}
