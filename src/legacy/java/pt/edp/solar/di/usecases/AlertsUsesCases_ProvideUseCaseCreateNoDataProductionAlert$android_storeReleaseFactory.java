/*
 * Supplies the UseCaseCreateNoDataProductionFailureAlert type by asking the AlertsUsesCases
 * instance it holds to build one from a scheduler, an account manager and an AlertsRepositoryImpl.
 * The providers stay unresolved until get(). On that call they are resolved and their values
 * passed, in that order, to the static proxy, which calls
 * provideUseCaseCreateNoDataProductionAlert and rejects a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateNoDataProductionFailureAlert;

public final class AlertsUsesCases_ProvideUseCaseCreateNoDataProductionAlert$android_storeReleaseFactory implements Factory<UseCaseCreateNoDataProductionFailureAlert> {
  /**
   * Stored without a null check; a null module surfaces as a NullPointerException only when the
   * proxy calls it.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseCreateNoDataProductionAlert$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateNoDataProductionFailureAlert get() {
    // Every call queries all three providers again, and an exception from any of them propagates
    // before the module runs.
    return proxyProvideUseCaseCreateNoDataProductionAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseCreateNoDataProductionAlert$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    // Same result as the public constructor, with nothing resolved at this point.
    return new AlertsUsesCases_ProvideUseCaseCreateNoDataProductionAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseCreateNoDataProductionFailureAlert proxyProvideUseCaseCreateNoDataProductionAlert$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() either returns a non-null use case or throws.
    return Preconditions.checkNotNull(instance.provideUseCaseCreateNoDataProductionAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
