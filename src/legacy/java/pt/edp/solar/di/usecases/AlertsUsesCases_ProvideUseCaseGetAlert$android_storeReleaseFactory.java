/*
 * Supplies UseCaseGetAlert to Dagger's object graph. The module and three providers are stored
 * once, and the factory keeps no state beyond these final fields. Every get() resolves the three
 * dependencies, then delegates to the static proxy, which calls the module's provide method and
 * throws if it returns null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlert;

public final class AlertsUsesCases_ProvideUseCaseGetAlert$android_storeReleaseFactory implements Factory<UseCaseGetAlert> {
  private final AlertsUsesCases module;

  /**
   * Each of the three providers is read lazily, once per get(), in the order scheduler, account
   * manager, repository.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseGetAlert$android_storeReleaseFactory(AlertsUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetAlert get() {
    return proxyProvideUseCaseGetAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, so two calls give two independent factories over the same
   * module and providers.
   */
  public static AlertsUsesCases_ProvideUseCaseGetAlert$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    return new AlertsUsesCases_ProvideUseCaseGetAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetAlert proxyProvideUseCaseGetAlert$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // checkNotNull returns its argument unchanged when it is non-null; otherwise it throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUseCaseGetAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
