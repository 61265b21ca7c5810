/*
 * Provides UseCaseDeleteUnusualConsumptionAlert instances. get() takes one fresh value from each
 * of the scheduler, account-manager and AlertsRepositoryImpl providers. It hands them to the
 * module's provide method through
 * proxyProvideUseCaseDeleteUnusualConsumptionAlert$android_storeRelease. That method wraps the
 * result in a null check, so a null use case surfaces as an exception at injection time.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteUnusualConsumptionAlert;

public final class AlertsUsesCases_ProvideUseCaseDeleteUnusualConsumptionAlert$android_storeReleaseFactory implements Factory<UseCaseDeleteUnusualConsumptionAlert> {
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Typed to the concrete AlertsRepositoryImpl rather than an interface, so the binding graph must
   * offer that class.
   */
  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  /**
   * Stores the four arguments as they are; nothing is checked or resolved, so a null provider only
   * shows up when get() dereferences it.
   */
  public AlertsUsesCases_ProvideUseCaseDeleteUnusualConsumptionAlert$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No caching happens in this class: two get() calls run the module method twice, and whether the
   * instances are shared depends on what the module and providers return.
   */
  @Override
  public UseCaseDeleteUnusualConsumptionAlert get() {
    return proxyProvideUseCaseDeleteUnusualConsumptionAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseDeleteUnusualConsumptionAlert$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    return new AlertsUsesCases_ProvideUseCaseDeleteUnusualConsumptionAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseDeleteUnusualConsumptionAlert proxyProvideUseCaseDeleteUnusualConsumptionAlert$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseDeleteUnusualConsumptionAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
