/*
 * Builds GetHeatpumpSettings objects for Dagger from a repository provider and a mapper provider.
 * The get method fetches one value from each provider on every call and passes both to
 * newInstance, so this factory caches nothing and whether instances are shared depends on the
 * providers given.
 */
package pt.edp.solar.domain.usecase.heatpump;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.HeatPumpMapper;
import pt.edp.solar.domain.repository.HeatPumpRepository;

public final class GetHeatpumpSettings_Factory implements Factory<GetHeatpumpSettings> {
  private final Provider<HeatPumpRepository> repositoryProvider;

  private final Provider<HeatPumpMapper> mapperProvider;

  public GetHeatpumpSettings_Factory(Provider<HeatPumpRepository> repositoryProvider,
      Provider<HeatPumpMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetHeatpumpSettings get() {
    // The repository value is fetched first and the mapper second, in the same order as the
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetHeatpumpSettings_Factory create(
      Provider<HeatPumpRepository> repositoryProvider, Provider<HeatPumpMapper> mapperProvider) {
    return new GetHeatpumpSettings_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, bypassing the providers.
   */
  public static GetHeatpumpSettings newInstance(HeatPumpRepository repository,
      HeatPumpMapper mapper) {
    return new GetHeatpumpSettings(repository, mapper);
  }
}
