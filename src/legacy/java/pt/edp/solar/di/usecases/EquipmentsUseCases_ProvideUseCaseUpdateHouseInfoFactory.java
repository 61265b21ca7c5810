/*
 * Provides a UseCaseUpdateHouseInfo through Dagger's Factory interface by invoking the
 * EquipmentsUseCases module with a scheduler, an account manager and an equipment repository. The
 * constructor records the module and three providers, and get resolves those providers and passes
 * them to the static proxy method, which calls the module and rejects a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateHouseInfo;

/**
 * Nothing is cached here, so each get call reaches the module anew and re-resolves every provider.
 */
public final class EquipmentsUseCases_ProvideUseCaseUpdateHouseInfoFactory implements Factory<UseCaseUpdateHouseInfo> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseUpdateHouseInfoFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolution order is scheduler, account manager, repository; a failure in any of them prevents
   * the module call.
   */
  @Override
  public UseCaseUpdateHouseInfo get() {
    return proxyProvideUseCaseUpdateHouseInfo(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Identical in effect to the public constructor.
   */
  public static EquipmentsUseCases_ProvideUseCaseUpdateHouseInfoFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseUpdateHouseInfoFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Accepts already resolved dependencies; if the module returns null, a NullPointerException with
   * the given message is thrown rather than a null being returned.
   */
  public static UseCaseUpdateHouseInfo proxyProvideUseCaseUpdateHouseInfo(
      EquipmentsUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseUpdateHouseInfo(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
