/*
 * Supplies a UseCaseDeleteProductionFailureAlert to Dagger. The factory holds the AlertsUsesCases
 * module and three providers. Each get() call pulls a Scheduler, an AccountManagerProtocol and an
 * AlertsRepositoryImpl from those providers. It passes the three to the module's provide method
 * through the static proxy, which turns a null result into an exception.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteProductionFailureAlert;

public final class AlertsUsesCases_ProvideUseCaseDeleteProductionFailureAlert$android_storeReleaseFactory implements Factory<UseCaseDeleteProductionFailureAlert> {
  private final AlertsUsesCases module;

  /**
   * Queried on each get() call rather than at construction, so the scheduler used is whatever this
   * provider yields at that moment.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseDeleteProductionFailureAlert$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseDeleteProductionFailureAlert get() {
    // Java evaluates the arguments left to right, so the scheduler, account manager and repository
    // providers are asked in that order. An exception from any of them ends the call before the
    // module runs.
    return proxyProvideUseCaseDeleteProductionFailureAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseDeleteProductionFailureAlert$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    return new AlertsUsesCases_ProvideUseCaseDeleteProductionFailureAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseDeleteProductionFailureAlert proxyProvideUseCaseDeleteProductionFailureAlert$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideUseCaseDeleteProductionFailureAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
