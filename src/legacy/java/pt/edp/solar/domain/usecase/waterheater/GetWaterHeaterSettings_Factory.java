/*
 * Builds GetWaterHeaterSettings use cases for Dagger from a scheduler, an account manager, a water
 * heater repository and a mapper, each held as a provider. get() resolves all four providers on
 * every call and builds a new use case from them. create builds the factory itself.
 * newGetWaterHeaterSettings constructs the use case from dependencies that are already resolved.
 */
package pt.edp.solar.domain.usecase.waterheater;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.WaterHeaterMapper;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.repository.WaterHeaterRepository;
import pt.edp.solar.domain.scheduler.Scheduler;

public final class GetWaterHeaterSettings_Factory implements Factory<GetWaterHeaterSettings> {
  /**
   * Stored as providers rather than values, so resolving them is deferred to each get() call.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> dataManagerProvider;

  private final Provider<WaterHeaterRepository> repositoryProvider;

  private final Provider<WaterHeaterMapper> mapperProvider;

  public GetWaterHeaterSettings_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> dataManagerProvider,
      Provider<WaterHeaterRepository> repositoryProvider,
      Provider<WaterHeaterMapper> mapperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetWaterHeaterSettings get() {
    // A new use case is created on every call. Arguments follow the constructor order: scheduler,
    // account manager, repository, mapper.
    return new GetWaterHeaterSettings(schedulerProvider.get(), dataManagerProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static GetWaterHeaterSettings_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> dataManagerProvider,
      Provider<WaterHeaterRepository> repositoryProvider,
      Provider<WaterHeaterMapper> mapperProvider) {
    return new GetWaterHeaterSettings_Factory(schedulerProvider, dataManagerProvider, repositoryProvider, mapperProvider);
  }

  public static GetWaterHeaterSettings newGetWaterHeaterSettings(Scheduler scheduler,
      AccountManagerProtocol dataManager, WaterHeaterRepository repository,
      WaterHeaterMapper mapper) {
    // Bypasses the providers entirely, for callers that already hold the four dependencies.
    return new GetWaterHeaterSettings(scheduler, dataManager, repository, mapper);
  }
}
