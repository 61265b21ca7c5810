/*
 * Supplies UseCaseGetHouses instances by resolving a scheduler, an account manager and an
 * EquipmentRepositoryImpl, then passing them to the module's provideUseCaseGetHouses. get feeds
 * the providers' results into the static proxy method, which makes the module call and refuses a
 * null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;

public final class MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory implements Factory<UseCaseGetHouses> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Typed to the concrete EquipmentRepositoryImpl, so whatever binding backs this provider must
   * yield that class itself.
   */
  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    // Stored as given with no checks; a null provider is only noticed when get dereferences it.
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetHouses get() {
    // Providers are resolved on every call in argument order; if one of them throws, the module
    // method is never reached.
    return proxyProvideUseCaseGetHouses(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory create(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetHouses proxyProvideUseCaseGetHouses(MiscellaneousUseCaseModule instance,
      Scheduler scheduler, AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    // A null from provideUseCaseGetHouses becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUseCaseGetHouses(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
