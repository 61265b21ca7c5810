/*
 * Produces a GetHeatpumpSettings instance each time the container asks this Factory. It takes the
 * same four dependencies as the realtime use case: scheduler, account manager, heatpump repository
 * and mapper. The stored providers are dereferenced only inside get(), and the result goes through
 * the static proxy. That proxy delegates to HeatpumpUseCases and turns a null return into an
 * exception.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.HeatpumpMapper;
import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings;

public final class HeatpumpUseCases_ProvideUseCaseGetHeatpumpSettings$android_storeReleaseFactory implements Factory<GetHeatpumpSettings> {
  private final HeatpumpUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HeatpumpRepositoryImpl> repositoryProvider;

  /**
   * This is the only dependency beyond scheduler, account manager and repository. Removing it
   * would change the signatures of the constructor, create() and both static methods together.
   */
  private final Provider<HeatpumpMapper> mapperProvider;

  public HeatpumpUseCases_ProvideUseCaseGetHeatpumpSettings$android_storeReleaseFactory(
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
  public GetHeatpumpSettings get() {
    // Every call goes back to the providers and to the module method. Whether the caller gets the
    // same object or a new one is decided by them, not by this Factory.
    return proxyProvideUseCaseGetHeatpumpSettings$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static HeatpumpUseCases_ProvideUseCaseGetHeatpumpSettings$android_storeReleaseFactory create(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider,
      Provider<HeatpumpMapper> mapperProvider) {
    return new HeatpumpUseCases_ProvideUseCaseGetHeatpumpSettings$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider, mapperProvider);
  }

  public static GetHeatpumpSettings proxyProvideUseCaseGetHeatpumpSettings$android_storeRelease(
      HeatpumpUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      HeatpumpRepositoryImpl repository, HeatpumpMapper mapper) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideUseCaseGetHeatpumpSettings$android_storeRelease(scheduler, accountManager, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
