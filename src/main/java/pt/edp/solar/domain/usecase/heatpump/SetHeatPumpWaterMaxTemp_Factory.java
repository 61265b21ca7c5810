/*
 * Supplies SetHeatPumpWaterMaxTemp instances to Dagger. Each get call pulls a HeatPumpRepository
 * from the stored provider and passes it to newInstance, which constructs the use case. The
 * factory holds only the provider and caches no result.
 */
package pt.edp.solar.domain.usecase.heatpump;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HeatPumpRepository;

public final class SetHeatPumpWaterMaxTemp_Factory implements Factory<SetHeatPumpWaterMaxTemp> {
  private final Provider<HeatPumpRepository> repositoryProvider;

  public SetHeatPumpWaterMaxTemp_Factory(Provider<HeatPumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHeatPumpWaterMaxTemp get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetHeatPumpWaterMaxTemp_Factory create(
      Provider<HeatPumpRepository> repositoryProvider) {
    return new SetHeatPumpWaterMaxTemp_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, without going through a
   * provider.
   */
  public static SetHeatPumpWaterMaxTemp newInstance(HeatPumpRepository repository) {
    return new SetHeatPumpWaterMaxTemp(repository);
  }
}
