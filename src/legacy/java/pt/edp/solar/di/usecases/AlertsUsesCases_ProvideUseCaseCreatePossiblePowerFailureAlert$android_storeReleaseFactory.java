/*
 * Supplies a UseCaseCreatePossiblePowerFailureAlert by having the AlertsUsesCases instance it
 * holds build one from a scheduler, an account manager and an AlertsRepositoryImpl. The three
 * providers are stored at construction and resolved on every get() call. Their values go in that
 * fixed order to the static proxy, which invokes the module method and turns a null result into a
 * NullPointerException.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreatePossiblePowerFailureAlert;

public final class AlertsUsesCases_ProvideUseCaseCreatePossiblePowerFailureAlert$android_storeReleaseFactory implements Factory<UseCaseCreatePossiblePowerFailureAlert> {
  /**
   * The module that does the construction; kept as given, with no null check in the constructor.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseCreatePossiblePowerFailureAlert$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreatePossiblePowerFailureAlert get() {
    // Each call asks the providers again, so this factory itself caches no scheduler, account
    // manager or repository between calls.
    return proxyProvideUseCaseCreatePossiblePowerFailureAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseCreatePossiblePowerFailureAlert$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    // Equivalent to the constructor, and it resolves no provider.
    return new AlertsUsesCases_ProvideUseCaseCreatePossiblePowerFailureAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseCreatePossiblePowerFailureAlert proxyProvideUseCaseCreatePossiblePowerFailureAlert$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // checkNotNull makes a null return from the module throw a NullPointerException with this
    // message rather than reach the caller.
    return Preconditions.checkNotNull(instance.provideUseCaseCreatePossiblePowerFailureAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
