/*
 * Builds UseCaseGetAlerts objects for injection. Its final fields hold the AlertsUsesCases module
 * and providers for Scheduler, AccountManagerProtocol and AlertsRepositoryImpl. get() resolves all
 * three and passes them through the static proxy to the module, and the proxy refuses a null
 * result by throwing.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts;

public final class AlertsUsesCases_ProvideUseCaseGetAlerts$android_storeReleaseFactory implements Factory<UseCaseGetAlerts> {
  /**
   * Not a provider: the module object itself, whose provideUseCaseGetAlerts$android_storeRelease
   * method does the actual construction.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseGetAlerts$android_storeReleaseFactory(AlertsUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetAlerts get() {
    // A provider that throws aborts get() before the module is reached; one that returns null
    // passes null on to the module unchecked.
    return proxyProvideUseCaseGetAlerts$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseGetAlerts$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    return new AlertsUsesCases_ProvideUseCaseGetAlerts$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Static so it can be invoked without a factory instance, given a module and already-resolved
   * dependencies.
   */
  public static UseCaseGetAlerts proxyProvideUseCaseGetAlerts$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // Throws a NullPointerException with the given message when the module yields null.
    return Preconditions.checkNotNull(instance.provideUseCaseGetAlerts$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
