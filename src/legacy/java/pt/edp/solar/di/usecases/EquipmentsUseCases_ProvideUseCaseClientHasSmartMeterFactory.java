/*
 * Supplies UseCaseClientHasSmartMeter from the EquipmentsUseCases module. The factory stores the
 * module and providers for Scheduler, AccountManagerProtocol and EquipmentRepositoryImpl. get()
 * takes one value from each provider and gives them through the static proxy to the module's
 * provideUseCaseClientHasSmartMeter, whose result is null-checked.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseClientHasSmartMeter;

public final class EquipmentsUseCases_ProvideUseCaseClientHasSmartMeterFactory implements Factory<UseCaseClientHasSmartMeter> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Draws on EquipmentRepositoryImpl, unlike the alert factories above, which take
   * AlertsRepositoryImpl.
   */
  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseClientHasSmartMeterFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseClientHasSmartMeter get() {
    // Dependencies are fetched fresh on each call, in scheduler, account manager, repository
    // order.
    return proxyProvideUseCaseClientHasSmartMeter(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static EquipmentsUseCases_ProvideUseCaseClientHasSmartMeterFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseClientHasSmartMeterFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Callable with a module and ready dependencies, bypassing the providers entirely.
   */
  public static UseCaseClientHasSmartMeter proxyProvideUseCaseClientHasSmartMeter(
      EquipmentsUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    // A null return from the module triggers a NullPointerException with this message rather than
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideUseCaseClientHasSmartMeter(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
