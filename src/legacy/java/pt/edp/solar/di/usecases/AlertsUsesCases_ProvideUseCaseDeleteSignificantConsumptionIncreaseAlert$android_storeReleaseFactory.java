/*
 * Creates a UseCaseDeleteSignificantConsumptionIncreaseAlert each time Dagger asks for one.
 * Construction only stores the AlertsUsesCases module and the provider references, and dependency
 * lookup waits until get(). get() resolves the scheduler, account manager and alerts repository
 * and forwards them through the static proxy to the module, whose result must not be null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteSignificantConsumptionIncreaseAlert;

public final class AlertsUsesCases_ProvideUseCaseDeleteSignificantConsumptionIncreaseAlert$android_storeReleaseFactory implements Factory<UseCaseDeleteSignificantConsumptionIncreaseAlert> {
  /**
   * The module whose provide method builds the use case; get() calls it on this object, so a null
   * module makes the first get() throw a NullPointerException.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseDeleteSignificantConsumptionIncreaseAlert$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseDeleteSignificantConsumptionIncreaseAlert get() {
    return proxyProvideUseCaseDeleteSignificantConsumptionIncreaseAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the constructor; no provider is read here, so building the
   * factory does not touch them.
   */
  public static AlertsUsesCases_ProvideUseCaseDeleteSignificantConsumptionIncreaseAlert$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    return new AlertsUsesCases_ProvideUseCaseDeleteSignificantConsumptionIncreaseAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Lets the module method be called with dependencies already in hand, skipping the providers;
   * get() uses it after resolving them.
   */
  public static UseCaseDeleteSignificantConsumptionIncreaseAlert proxyProvideUseCaseDeleteSignificantConsumptionIncreaseAlert$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseDeleteSignificantConsumptionIncreaseAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
