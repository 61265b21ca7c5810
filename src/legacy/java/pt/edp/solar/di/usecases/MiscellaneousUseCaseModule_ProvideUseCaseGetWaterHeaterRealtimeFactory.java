/*
 * Builds GetWaterHeaterRealtime objects from five inputs: the module, plus a scheduler, an account
 * manager, a WaterHeaterRepositoryImpl and a WaterHeaterMapper taken from providers. get resolves
 * the four providers and passes the values to the static proxy. The proxy calls
 * provideUseCaseGetWaterHeaterRealtime and rejects a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.WaterHeaterMapper;
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime;

public final class MiscellaneousUseCaseModule_ProvideUseCaseGetWaterHeaterRealtimeFactory implements Factory<GetWaterHeaterRealtime> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Concrete WaterHeaterRepositoryImpl, not an interface, so the binding must supply that class.
   */
  private final Provider<WaterHeaterRepositoryImpl> repositoryProvider;

  /**
   * The mapper is the fourth dependency; like the heat pump factory, this use case takes a mapper
   * alongside the repository.
   */
  private final Provider<WaterHeaterMapper> mapperProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseGetWaterHeaterRealtimeFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<WaterHeaterRepositoryImpl> repositoryProvider,
      Provider<WaterHeaterMapper> mapperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetWaterHeaterRealtime get() {
    // Providers are evaluated left to right on every call, so the mapper is obtained last, after
    // the repository.
    return proxyProvideUseCaseGetWaterHeaterRealtime(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseGetWaterHeaterRealtimeFactory create(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<WaterHeaterRepositoryImpl> repositoryProvider,
      Provider<WaterHeaterMapper> mapperProvider) {
    // Static equivalent of the constructor; argument order must match, since the repository and
    // mapper providers have different types.
    return new MiscellaneousUseCaseModule_ProvideUseCaseGetWaterHeaterRealtimeFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider, mapperProvider);
  }

  public static GetWaterHeaterRealtime proxyProvideUseCaseGetWaterHeaterRealtime(
      MiscellaneousUseCaseModule instance, Scheduler scheduler,
      AccountManagerProtocol accountManager, WaterHeaterRepositoryImpl repository,
      WaterHeaterMapper mapper) {
    // If the module returns null, a NullPointerException with this message is thrown, so callers
    // of get never see null.
    return Preconditions.checkNotNull(instance.provideUseCaseGetWaterHeaterRealtime(scheduler, accountManager, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
