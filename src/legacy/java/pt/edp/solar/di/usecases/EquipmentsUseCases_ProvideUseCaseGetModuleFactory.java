/*
 * Creates a UseCaseGetModule for Dagger's Factory interface by calling the EquipmentsUseCases
 * module with a scheduler, an account manager and an equipment repository. The constructor only
 * stores the module and providers, while get resolves the providers and passes them on to the
 * static proxy method, which calls the module and rejects null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule;

/**
 * No use case is kept between calls, so each get call returns the module's latest result.
 */
public final class EquipmentsUseCases_ProvideUseCaseGetModuleFactory implements Factory<UseCaseGetModule> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseGetModuleFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves scheduler, account manager and repository in that order on each call; a throwing
   * provider stops before the module is reached.
   */
  @Override
  public UseCaseGetModule get() {
    return proxyProvideUseCaseGetModule(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Same result as the public constructor.
   */
  public static EquipmentsUseCases_ProvideUseCaseGetModuleFactory create(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseGetModuleFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Takes resolved dependencies directly; a null from the module raises a NullPointerException
   * carrying the quoted message.
   */
  public static UseCaseGetModule proxyProvideUseCaseGetModule(EquipmentsUseCases instance,
      Scheduler scheduler, AccountManagerProtocol accountManager, EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetModule(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
