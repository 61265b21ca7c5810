/*
 * Supplies a UseCaseGetContractedPower through Dagger's Factory interface by handing a scheduler,
 * an account manager and an equipment repository to the EquipmentsUseCases module. The three
 * dependencies are held as providers and resolved only when get runs, then passed to the static
 * proxy method, which calls the module and rejects a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetContractedPower;

/**
 * Stores no built use case, so every get call asks the module again and re-resolves each provider.
 */
public final class EquipmentsUseCases_ProvideUseCaseGetContractedPowerFactory implements Factory<UseCaseGetContractedPower> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseGetContractedPowerFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are read in the order scheduler, account manager, repository; if one of them throws,
   * the module is never called.
   */
  @Override
  public UseCaseGetContractedPower get() {
    return proxyProvideUseCaseGetContractedPower(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static route to the same object the public constructor builds, with nothing added.
   */
  public static EquipmentsUseCases_ProvideUseCaseGetContractedPowerFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseGetContractedPowerFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Callable with already resolved values; a null from the module becomes a NullPointerException
   * with the given message instead of reaching the caller.
   */
  public static UseCaseGetContractedPower proxyProvideUseCaseGetContractedPower(
      EquipmentsUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetContractedPower(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
