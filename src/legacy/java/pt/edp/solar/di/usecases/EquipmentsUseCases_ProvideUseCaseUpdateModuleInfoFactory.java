/*
 * Builds a UseCaseUpdateModuleInfo for Dagger's Factory interface by handing the
 * EquipmentsUseCases module a scheduler, an account manager and an equipment repository. The
 * dependencies are kept as providers and resolved only in get, which forwards them to the static
 * proxy method; that method calls the module and guards against a null return.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo;

/**
 * Keeps no use case between calls, so every get call returns a fresh module result built from
 * newly resolved providers.
 */
public final class EquipmentsUseCases_ProvideUseCaseUpdateModuleInfoFactory implements Factory<UseCaseUpdateModuleInfo> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseUpdateModuleInfoFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Reads scheduler, account manager and repository in that order; an exception from any provider
   * stops before the module method runs.
   */
  @Override
  public UseCaseUpdateModuleInfo get() {
    return proxyProvideUseCaseUpdateModuleInfo(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor, adding nothing.
   */
  public static EquipmentsUseCases_ProvideUseCaseUpdateModuleInfoFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseUpdateModuleInfoFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Usable with values already in hand; a null module result becomes a NullPointerException
   * carrying the quoted message.
   */
  public static UseCaseUpdateModuleInfo proxyProvideUseCaseUpdateModuleInfo(
      EquipmentsUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseUpdateModuleInfo(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
