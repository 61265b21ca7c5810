/*
 * Makes a UseCaseGetFilteredModulesAnd available through Dagger's Factory interface by calling the
 * EquipmentsUseCases module with a scheduler, an account manager and an equipment repository.
 * Dependencies stay wrapped in providers until get is called, which resolves them and forwards
 * everything to the static proxy method; that method calls the module and refuses to return null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModulesAnd;

/**
 * Keeps no result of its own, so repeated get calls each go back to the module and to all three
 * providers.
 */
public final class EquipmentsUseCases_ProvideUseCaseGetFilteredModulesAndFactory implements Factory<UseCaseGetFilteredModulesAnd> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseGetFilteredModulesAndFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Provider order is scheduler, account manager, repository; an exception from any of them means
   * the module method is not reached.
   */
  @Override
  public UseCaseGetFilteredModulesAnd get() {
    return proxyProvideUseCaseGetFilteredModulesAnd(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static counterpart of the public constructor with identical effect.
   */
  public static EquipmentsUseCases_ProvideUseCaseGetFilteredModulesAndFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseGetFilteredModulesAndFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Works with resolved values directly; a null from the module is turned into a
   * NullPointerException with the given message.
   */
  public static UseCaseGetFilteredModulesAnd proxyProvideUseCaseGetFilteredModulesAnd(
      EquipmentsUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetFilteredModulesAnd(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
