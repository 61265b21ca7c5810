/*
 * Supplies a UseCaseCreateNoConsumptionByFridge by asking the AlertsUsesCases instance it holds to
 * build one from a scheduler, an account manager and an AlertsRepositoryImpl. The factory only
 * stores its providers. Each get() call resolves all three and passes them in that order to the
 * static proxy, which calls the module method and throws if the result is null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateNoConsumptionByFridge;

public final class AlertsUsesCases_ProvideUseCaseCreateNoConsumptionByFridge$android_storeReleaseFactory implements Factory<UseCaseCreateNoConsumptionByFridge> {
  /**
   * The module is used as passed, with no null check; a null value fails only inside the proxy
   * when get() runs.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseCreateNoConsumptionByFridge$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateNoConsumptionByFridge get() {
    // All three providers are resolved on each call, so any sharing of scheduler, account manager
    // or repository instances comes from their bindings.
    return proxyProvideUseCaseCreateNoConsumptionByFridge$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseCreateNoConsumptionByFridge$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    // Equivalent to calling the constructor; no provider is touched until get().
    return new AlertsUsesCases_ProvideUseCaseCreateNoConsumptionByFridge$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseCreateNoConsumptionByFridge proxyProvideUseCaseCreateNoConsumptionByFridge$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // checkNotNull lets through only a non-null use case, and otherwise throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUseCaseCreateNoConsumptionByFridge$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
