/*
 * Supplies the HeatPumpMapper from ServicesModule.provideHeatpumpMapper through a Factory; get()
 * passes the stored module to the static helper, which throws on a null mapper.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.data.mapper.HeatPumpMapper;

public final class ServicesModule_ProvideHeatpumpMapperFactory implements Factory<HeatPumpMapper> {
  private final ServicesModule module;

  public ServicesModule_ProvideHeatpumpMapperFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public HeatPumpMapper get() {
    // Every call asks the module again, so whether callers share one mapper depends on the module
    // method.
    return provideHeatpumpMapper(module);
  }

  public static ServicesModule_ProvideHeatpumpMapperFactory create(ServicesModule module) {
    return new ServicesModule_ProvideHeatpumpMapperFactory(module);
  }

  public static HeatPumpMapper provideHeatpumpMapper(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeatpumpMapper());
  }
}
