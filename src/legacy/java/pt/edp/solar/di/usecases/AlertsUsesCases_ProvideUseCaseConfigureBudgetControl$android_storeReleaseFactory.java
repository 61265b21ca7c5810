/*
 * Supplies a UseCaseConfigureBudgetControl by having the AlertsUsesCases instance it holds build
 * one from a scheduler, an account manager and an AlertsRepositoryImpl. The providers are stored
 * at construction. Each get() call resolves them and passes the values in that fixed order to the
 * static proxy, which calls the module and turns a null result into a NullPointerException.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseConfigureBudgetControl;

public final class AlertsUsesCases_ProvideUseCaseConfigureBudgetControl$android_storeReleaseFactory implements Factory<UseCaseConfigureBudgetControl> {
  /**
   * The module that builds the use case; no null check happens here, so a null module only fails
   * when get() runs.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseConfigureBudgetControl$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseConfigureBudgetControl get() {
    // All three providers are queried on every call, and any exception they throw propagates
    // before the module is reached.
    return proxyProvideUseCaseConfigureBudgetControl$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseConfigureBudgetControl$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    // Same as the constructor; the providers are captured but not resolved until get().
    return new AlertsUsesCases_ProvideUseCaseConfigureBudgetControl$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseConfigureBudgetControl proxyProvideUseCaseConfigureBudgetControl$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // checkNotNull guarantees a non-null use case or a NullPointerException with this message; a
    // null result from the module is never passed on to the caller.
    return Preconditions.checkNotNull(instance.provideUseCaseConfigureBudgetControl$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
