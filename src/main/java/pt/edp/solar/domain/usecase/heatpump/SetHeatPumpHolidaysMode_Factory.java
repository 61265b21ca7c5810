/*
 * Supplies SetHeatPumpHolidaysMode instances to Dagger by taking a HeatPumpRepository from the
 * held provider on every get call and handing it to newInstance. The factory keeps no instance
 * between calls.
 */
package pt.edp.solar.domain.usecase.heatpump;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HeatPumpRepository;

public final class SetHeatPumpHolidaysMode_Factory implements Factory<SetHeatPumpHolidaysMode> {
  private final Provider<HeatPumpRepository> repositoryProvider;

  public SetHeatPumpHolidaysMode_Factory(Provider<HeatPumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHeatPumpHolidaysMode get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetHeatPumpHolidaysMode_Factory create(
      Provider<HeatPumpRepository> repositoryProvider) {
    return new SetHeatPumpHolidaysMode_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without a provider.
   */
  public static SetHeatPumpHolidaysMode newInstance(HeatPumpRepository repository) {
    return new SetHeatPumpHolidaysMode(repository);
  }
}
