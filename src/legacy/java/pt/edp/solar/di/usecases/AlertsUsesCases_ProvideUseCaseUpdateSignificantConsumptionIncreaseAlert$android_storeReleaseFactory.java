/*
 * Builds UseCaseUpdateSignificantConsumptionIncreaseAlert through the AlertsUsesCases module. The
 * constructor and create only record the module and three providers. The work happens in get(),
 * which obtains a Scheduler, an AccountManagerProtocol and an AlertsRepositoryImpl and passes them
 * to the static proxy. The proxy calls the module and throws if the module hands back null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateSignificantConsumptionIncreaseAlert;

public final class AlertsUsesCases_ProvideUseCaseUpdateSignificantConsumptionIncreaseAlert$android_storeReleaseFactory implements Factory<UseCaseUpdateSignificantConsumptionIncreaseAlert> {
  /**
   * Final and set once, so every get() on this factory uses the same module object.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseUpdateSignificantConsumptionIncreaseAlert$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseUpdateSignificantConsumptionIncreaseAlert get() {
    // The three provider calls happen in argument order before the proxy runs, so a throwing
    // scheduler provider means the other two are never asked.
    return proxyProvideUseCaseUpdateSignificantConsumptionIncreaseAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseUpdateSignificantConsumptionIncreaseAlert$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    // Creates a fresh factory on each call; the factory itself keeps no cached use case.
    return new AlertsUsesCases_ProvideUseCaseUpdateSignificantConsumptionIncreaseAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseUpdateSignificantConsumptionIncreaseAlert proxyProvideUseCaseUpdateSignificantConsumptionIncreaseAlert$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // The null check sits on the module's return value, which is exactly what get() returns.
    return Preconditions.checkNotNull(instance.provideUseCaseUpdateSignificantConsumptionIncreaseAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
