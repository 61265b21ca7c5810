/*
 * Delivers a UseCaseGetHouseTariff via Dagger's Factory interface by giving the EquipmentsUseCases
 * module a scheduler, an account manager and an equipment repository. The three dependencies
 * remain providers until get is called; get resolves them and hands them to the static proxy
 * method, which invokes the module and makes sure the result is not null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;

/**
 * Caches nothing, so each get call triggers a new call to the module and a fresh lookup of every
 * provider.
 */
public final class EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory implements Factory<UseCaseGetHouseTariff> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Lookup order is scheduler, account manager, repository; if any lookup throws, the module
   * method never runs.
   */
  @Override
  public UseCaseGetHouseTariff get() {
    return proxyProvideUseCaseGetHouseTariff(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Does exactly what the public constructor does.
   */
  public static EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Usable without providers when the values are already resolved; a null module result ends in a
   * NullPointerException with the given message.
   */
  public static UseCaseGetHouseTariff proxyProvideUseCaseGetHouseTariff(EquipmentsUseCases instance,
      Scheduler scheduler, AccountManagerProtocol accountManager, EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetHouseTariff(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
