/*
 * Creates the SetHeatpumpWaterMaxTemp use case whenever the container requests it. The module and
 * its scheduler, account manager and repository providers are captured once at construction. get()
 * resolves the dependencies and delegates to HeatpumpUseCases through the static proxy, which
 * fails fast on a null result. The proxy can also be called directly with ready-made dependencies,
 * bypassing the providers.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpWaterMaxTemp;

public final class HeatpumpUseCases_ProvideUseCaseSetHeatpumpMaxTemp$android_storeReleaseFactory implements Factory<SetHeatpumpWaterMaxTemp> {
  private final HeatpumpUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HeatpumpRepositoryImpl> repositoryProvider;

  public HeatpumpUseCases_ProvideUseCaseSetHeatpumpMaxTemp$android_storeReleaseFactory(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHeatpumpWaterMaxTemp get() {
    // Resolution happens on every call. If a provider throws, the exception passes straight out of
    // get().
    return proxyProvideUseCaseSetHeatpumpMaxTemp$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static HeatpumpUseCases_ProvideUseCaseSetHeatpumpMaxTemp$android_storeReleaseFactory create(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider) {
    return new HeatpumpUseCases_ProvideUseCaseSetHeatpumpMaxTemp$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Takes already-resolved objects rather than providers, so it can build the use case without a
   * Factory instance. It also applies the same null check as get().
   */
  public static SetHeatpumpWaterMaxTemp proxyProvideUseCaseSetHeatpumpMaxTemp$android_storeRelease(
      HeatpumpUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      HeatpumpRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseSetHeatpumpMaxTemp$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
