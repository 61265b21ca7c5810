/*
 * Supplies a UseCaseCreateConsumptionOutsideEconomicPeriod by asking the AlertsUsesCases instance
 * it holds to build one from a scheduler, an account manager and an AlertsRepositoryImpl. Nothing
 * is resolved when the factory is built. On each get() call the three providers are resolved and
 * their values passed in that order to the static proxy, which calls the module method and throws
 * if it returns null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateConsumptionOutsideEconomicPeriod;

public final class AlertsUsesCases_ProvideUseCaseCreateConsumptionOutsideEconomicPeriod$android_storeReleaseFactory implements Factory<UseCaseCreateConsumptionOutsideEconomicPeriod> {
  /**
   * Kept exactly as given, with no null check; a null module shows up only as a
   * NullPointerException inside the proxy.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseCreateConsumptionOutsideEconomicPeriod$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateConsumptionOutsideEconomicPeriod get() {
    // Every call asks the scheduler, account manager and repository providers again. Whether the
    // use cases share those dependencies is decided by the provider bindings, not here.
    return proxyProvideUseCaseCreateConsumptionOutsideEconomicPeriod$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseCreateConsumptionOutsideEconomicPeriod$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    // Equivalent to the public constructor and does no resolution of its own.
    return new AlertsUsesCases_ProvideUseCaseCreateConsumptionOutsideEconomicPeriod$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseCreateConsumptionOutsideEconomicPeriod proxyProvideUseCaseCreateConsumptionOutsideEconomicPeriod$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() either returns a usable instance or throws.
    return Preconditions.checkNotNull(instance.provideUseCaseCreateConsumptionOutsideEconomicPeriod$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
