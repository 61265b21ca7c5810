/*
 * Builds a GetHeatpumpRealtime each time get is called. It pulls a scheduler, an account manager,
 * a heat pump repository and a heat pump mapper from their providers and passes them to the
 * module's provideUseCaseGetHeatpumpRealtime. Callers build the factory with the constructor or
 * create, then call get as often as needed. The static proxy method makes the same module call and
 * null check for callers that already hold the four values.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.HeatpumpMapper;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.repository.HeatpumpRepository;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;

public final class MiscellaneousUseCaseModule_ProvideUseCaseGetHeatpumpRealtimeFactory implements Factory<GetHeatpumpRealtime> {
  /**
   * The one module object whose provide method does the building; it is final, so every get call
   * uses the same instance.
   */
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HeatpumpRepository> repositoryProvider;

  private final Provider<HeatpumpMapper> mapperProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseGetHeatpumpRealtimeFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepository> repositoryProvider, Provider<HeatpumpMapper> mapperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetHeatpumpRealtime get() {
    // All four providers are asked again on each call, left to right: scheduler, account manager,
    // repository, then mapper. Whether those parts are shared or fresh depends on the providers,
    // not on this factory.
    return proxyProvideUseCaseGetHeatpumpRealtime(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseGetHeatpumpRealtimeFactory create(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepository> repositoryProvider, Provider<HeatpumpMapper> mapperProvider) {
    return new MiscellaneousUseCaseModule_ProvideUseCaseGetHeatpumpRealtimeFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider, mapperProvider);
  }

  public static GetHeatpumpRealtime proxyProvideUseCaseGetHeatpumpRealtime(
      MiscellaneousUseCaseModule instance, Scheduler scheduler,
      AccountManagerProtocol accountManager, HeatpumpRepository repository, HeatpumpMapper mapper) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the failure shows up at injection rather than at the use case's first use.
    return Preconditions.checkNotNull(instance.provideUseCaseGetHeatpumpRealtime(scheduler, accountManager, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
