/*
 * Supplies a WaterHeaterMapper by calling ServicesModule.provideWaterHeaterMapper. That method
 * needs no arguments, so this factory stores only the module.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.data.mapper.WaterHeaterMapper;

public final class ServicesModule_ProvideWaterHeaterMapperFactory implements Factory<WaterHeaterMapper> {
  private final ServicesModule module;

  public ServicesModule_ProvideWaterHeaterMapperFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public WaterHeaterMapper get() {
    return proxyProvideWaterHeaterMapper(module);
  }

  public static ServicesModule_ProvideWaterHeaterMapperFactory create(ServicesModule module) {
    return new ServicesModule_ProvideWaterHeaterMapperFactory(module);
  }

  public static WaterHeaterMapper proxyProvideWaterHeaterMapper(ServicesModule instance) {
    // A null mapper from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWaterHeaterMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
