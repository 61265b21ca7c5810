/*
 * Builds SetWaterHeaterWaterMaxTemp use cases for dependency injection. It pulls a scheduler, an
 * account manager and a water heater repository from their providers and hands them to the provide
 * method of the WaterHeaterUseCases module. The get path and the static proxy share one null
 * check, so a null from the module fails at injection time rather than later.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterWaterMaxTemp;

/**
 * Holds no built instance, so each get call asks all three providers again and calls the module
 * once more.
 */
public final class WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterMaxTemp$android_storeReleaseFactory implements Factory<SetWaterHeaterWaterMaxTemp> {
  private final WaterHeaterUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<WaterHeaterRepositoryImpl> repositoryProvider;

  public WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterMaxTemp$android_storeReleaseFactory(WaterHeaterUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<WaterHeaterRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetWaterHeaterWaterMaxTemp get() {
    // Providers are resolved in argument order: the scheduler first, then the account manager,
    // then the repository.
    return proxyProvideUseCaseSetWaterHeaterMaxTemp$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterMaxTemp$android_storeReleaseFactory create(
      WaterHeaterUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<WaterHeaterRepositoryImpl> repositoryProvider) {
    return new WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterMaxTemp$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static SetWaterHeaterWaterMaxTemp proxyProvideUseCaseSetWaterHeaterMaxTemp$android_storeRelease(
      WaterHeaterUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      WaterHeaterRepositoryImpl repository) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideUseCaseSetWaterHeaterMaxTemp$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
