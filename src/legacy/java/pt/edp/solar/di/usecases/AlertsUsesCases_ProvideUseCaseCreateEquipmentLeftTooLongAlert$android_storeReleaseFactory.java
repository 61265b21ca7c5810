/*
 * Supplies a UseCaseCreateEquipmentLeftTooLongAlert by handing a scheduler, an account manager and
 * an AlertsRepositoryImpl to the AlertsUsesCases instance it holds. The three providers are
 * captured at construction and resolved only inside get(). Their values reach the static proxy in
 * the order scheduler, account manager, repository, and the proxy refuses a null result from the
 * module method.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateEquipmentLeftTooLongAlert;

public final class AlertsUsesCases_ProvideUseCaseCreateEquipmentLeftTooLongAlert$android_storeReleaseFactory implements Factory<UseCaseCreateEquipmentLeftTooLongAlert> {
  /**
   * The module that does the construction; stored without a null check, so problems surface only
   * when get() is called.
   */
  private final AlertsUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<AlertsRepositoryImpl> repositoryProvider;

  public AlertsUsesCases_ProvideUseCaseCreateEquipmentLeftTooLongAlert$android_storeReleaseFactory(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateEquipmentLeftTooLongAlert get() {
    // The providers are asked anew on every call, and a failure in any one of them stops the call
    // before the module method runs.
    return proxyProvideUseCaseCreateEquipmentLeftTooLongAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static AlertsUsesCases_ProvideUseCaseCreateEquipmentLeftTooLongAlert$android_storeReleaseFactory create(
      AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<AlertsRepositoryImpl> repositoryProvider) {
    // Produces the same object as the public constructor, without resolving any provider.
    return new AlertsUsesCases_ProvideUseCaseCreateEquipmentLeftTooLongAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseCreateEquipmentLeftTooLongAlert proxyProvideUseCaseCreateEquipmentLeftTooLongAlert$android_storeRelease(
      AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      AlertsRepositoryImpl repository) {
    // A null return from the module makes checkNotNull throw a NullPointerException with this
    // message, so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideUseCaseCreateEquipmentLeftTooLongAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
