/*
 * Supplies SetHeatpumpHolidaysMode to the dependency graph through the Dagger Factory contract. It
 * holds the HeatpumpUseCases module and three providers: scheduler, account manager and heatpump
 * repository. On get(), it resolves them and forwards them to the module's provides method through
 * a static proxy that checks for a null result. Unlike the two getter use cases, no mapper is
 * involved.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpHolidaysMode;

public final class HeatpumpUseCases_ProvideUseCaseSetHeatpumpHolidaysMode$android_storeReleaseFactory implements Factory<SetHeatpumpHolidaysMode> {
  private final HeatpumpUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HeatpumpRepositoryImpl> repositoryProvider;

  public HeatpumpUseCases_ProvideUseCaseSetHeatpumpHolidaysMode$android_storeReleaseFactory(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHeatpumpHolidaysMode get() {
    // The three providers are queried in declaration order at call time. This lets this Factory be
    // built before its dependencies can be produced.
    return proxyProvideUseCaseSetHeatpumpHolidaysMode$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * This static entry point behaves the same as calling the constructor. It stores the arguments
   * unchanged and checks none of them.
   */
  public static HeatpumpUseCases_ProvideUseCaseSetHeatpumpHolidaysMode$android_storeReleaseFactory create(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider) {
    return new HeatpumpUseCases_ProvideUseCaseSetHeatpumpHolidaysMode$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static SetHeatpumpHolidaysMode proxyProvideUseCaseSetHeatpumpHolidaysMode$android_storeRelease(
      HeatpumpUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      HeatpumpRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseSetHeatpumpHolidaysMode$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
