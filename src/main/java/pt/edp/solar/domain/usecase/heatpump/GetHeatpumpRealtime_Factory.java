/*
 * Builds GetHeatpumpRealtime objects for Dagger from two providers, one for the heat pump
 * repository and one for the mapper. Each call to get asks both providers for a value and hands
 * them to newInstance, so this factory caches nothing and any reuse depends on the providers
 * supplied.
 */
package pt.edp.solar.domain.usecase.heatpump;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.HeatPumpMapper;
import pt.edp.solar.domain.repository.HeatPumpRepository;

public final class GetHeatpumpRealtime_Factory implements Factory<GetHeatpumpRealtime> {
  private final Provider<HeatPumpRepository> repositoryProvider;

  private final Provider<HeatPumpMapper> mapperProvider;

  public GetHeatpumpRealtime_Factory(Provider<HeatPumpRepository> repositoryProvider,
      Provider<HeatPumpMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetHeatpumpRealtime get() {
    // The repository provider is asked before the mapper provider, matching the argument order of
    // the constructor that newInstance calls.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetHeatpumpRealtime_Factory create(
      Provider<HeatPumpRepository> repositoryProvider, Provider<HeatPumpMapper> mapperProvider) {
    return new GetHeatpumpRealtime_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and do not need providers.
   */
  public static GetHeatpumpRealtime newInstance(HeatPumpRepository repository,
      HeatPumpMapper mapper) {
    return new GetHeatpumpRealtime(repository, mapper);
  }
}
