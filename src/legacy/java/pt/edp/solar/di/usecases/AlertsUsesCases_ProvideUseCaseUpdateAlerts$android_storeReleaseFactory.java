/*
 * Produces UseCaseUpdateAlerts for Dagger. Nothing is resolved at construction. Each get() asks
 * the scheduler, account-manager and AlertsRepositoryImpl providers for one value each. The static
 * proxy then calls the AlertsUsesCases module with them, converting a null return into a
 * NullPointerException.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts;

public final class AlertsUsesCases_ProvideUseCaseUpdateAlerts$android_storeReleaseFactory implements Factory<UseCaseUpdateAlerts> {
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Supplies the concrete AlertsRepositoryImpl, not an interface, to the module method.
   */
  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  /**
   * Public so the static create method or other code can build the factory; it only assigns the
   * four final fields.
   */
  public AlertsUsesCases_ProvideUseCaseUpdateAlerts$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseUpdateAlerts get() {
    // Calling get() again repeats the whole path: three provider lookups and one module call.
    return proxyProvideUseCaseUpdateAlerts$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseUpdateAlerts$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    return new AlertsUsesCases_ProvideUseCaseUpdateAlerts$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseUpdateAlerts proxyProvideUseCaseUpdateAlerts$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // Only the module's return value is null-checked here; the three arguments reach the module as
    // the providers gave them.
    return Preconditions.checkNotNull(instance.provideUseCaseUpdateAlerts$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
