/*
 * Builds a GetHeatpumpRealtime use case on demand as a Dagger Factory. Each get() pulls a
 * Scheduler, an AccountManagerProtocol, a HeatpumpRepositoryImpl and a HeatpumpMapper from their
 * providers and passes them, with the HeatpumpUseCases module, to the static proxy method. The
 * proxy calls the module's provides method and rejects a null result. The constructor and create()
 * only store references, so no dependency is resolved until get() runs.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.HeatpumpMapper;
import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;

public final class HeatpumpUseCases_ProvideUseCaseGetHeatpumpRealtime$android_storeReleaseFactory implements Factory<GetHeatpumpRealtime> {
  /**
   * The module is not null-checked here, so a null module shows up as a NullPointerException only
   * when get() runs.
   */
  private final HeatpumpUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HeatpumpRepositoryImpl> repositoryProvider;

  private final Provider<HeatpumpMapper> mapperProvider;

  public HeatpumpUseCases_ProvideUseCaseGetHeatpumpRealtime$android_storeReleaseFactory(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider,
      Provider<HeatpumpMapper> mapperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetHeatpumpRealtime get() {
    // Java evaluates arguments left to right, so the providers are asked in the order scheduler,
    // account manager, repository, mapper. If one of them throws, the later ones are never called
    // and no use case is built.
    return proxyProvideUseCaseGetHeatpumpRealtime$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static HeatpumpUseCases_ProvideUseCaseGetHeatpumpRealtime$android_storeReleaseFactory create(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider,
      Provider<HeatpumpMapper> mapperProvider) {
    return new HeatpumpUseCases_ProvideUseCaseGetHeatpumpRealtime$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider, mapperProvider);
  }

  public static GetHeatpumpRealtime proxyProvideUseCaseGetHeatpumpRealtime$android_storeRelease(
      HeatpumpUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      HeatpumpRepositoryImpl repository, HeatpumpMapper mapper) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetHeatpumpRealtime$android_storeRelease(scheduler, accountManager, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
