/*
 * Yields a UseCaseGetFilteredModules through Dagger's Factory interface, built by the
 * EquipmentsUseCases module from a scheduler, an account manager and an equipment repository. The
 * constructor just records the module and three providers; get resolves the providers and passes
 * them to the static proxy method, which invokes the module and guards against a null return.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;

/**
 * No built use case is retained, so every get call runs the module method afresh with newly
 * resolved providers.
 */
public final class EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory implements Factory<UseCaseGetFilteredModules> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the scheduler first, then the account manager, then the repository; a provider that
   * throws prevents the module call.
   */
  @Override
  public UseCaseGetFilteredModules get() {
    return proxyProvideUseCaseGetFilteredModules(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static alternative to the public constructor, doing the same thing.
   */
  public static EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Accepts dependencies that are already resolved; if the module returns null, a
   * NullPointerException with the quoted message is thrown instead.
   */
  public static UseCaseGetFilteredModules proxyProvideUseCaseGetFilteredModules(
      EquipmentsUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetFilteredModules(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
