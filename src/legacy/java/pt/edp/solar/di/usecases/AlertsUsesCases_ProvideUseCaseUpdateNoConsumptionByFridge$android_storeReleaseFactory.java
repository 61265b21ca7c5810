/*
 * Makes UseCaseUpdateNoConsumptionByFridge available to injection. The factory wraps the
 * AlertsUsesCases module together with scheduler, account-manager and alerts-repository providers.
 * get() resolves those three and routes them through the static proxy into the module's provide
 * method. There a null result is turned into a NullPointerException instead of being returned.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateNoConsumptionByFridge;

public final class AlertsUsesCases_ProvideUseCaseUpdateNoConsumptionByFridge$android_storeReleaseFactory implements Factory<UseCaseUpdateNoConsumptionByFridge> {
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Read once per get(); its value is the second argument handed to the module method.
   */
  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseUpdateNoConsumptionByFridge$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Implements the Provider contract that Factory extends, which is how Dagger obtains the use
   * case from this class.
   */
  @Override
  public UseCaseUpdateNoConsumptionByFridge get() {
    return proxyProvideUseCaseUpdateNoConsumptionByFridge$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Returns a new factory over the given module and providers; the providers stay unread until
   * get().
   */
  public static AlertsUsesCases_ProvideUseCaseUpdateNoConsumptionByFridge$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    return new AlertsUsesCases_ProvideUseCaseUpdateNoConsumptionByFridge$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * get() passes the stored module in as instance, so the module method runs on that object.
   */
  public static UseCaseUpdateNoConsumptionByFridge proxyProvideUseCaseUpdateNoConsumptionByFridge$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseUpdateNoConsumptionByFridge$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
