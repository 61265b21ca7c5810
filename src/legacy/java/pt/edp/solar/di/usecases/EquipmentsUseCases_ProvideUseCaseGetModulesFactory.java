/*
 * Supplies a UseCaseGetModules through Dagger's Factory interface, built by the EquipmentsUseCases
 * module from a scheduler, an account manager and an equipment repository. Providers are stored at
 * construction and resolved only inside get, which forwards the values to the static proxy method
 * that calls the module and checks the result for null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;

/**
 * Keeps no instance, so repeated get calls each re-run the module method and re-read all three
 * providers.
 */
public final class EquipmentsUseCases_ProvideUseCaseGetModulesFactory implements Factory<UseCaseGetModules> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseGetModulesFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are resolved scheduler first, then account manager, then repository; an exception
   * from one skips the module call.
   */
  @Override
  public UseCaseGetModules get() {
    return proxyProvideUseCaseGetModules(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static form of the public constructor with no extra behaviour.
   */
  public static EquipmentsUseCases_ProvideUseCaseGetModulesFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseGetModulesFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Serves callers that already hold the values; a null module result is turned into a
   * NullPointerException with the given message.
   */
  public static UseCaseGetModules proxyProvideUseCaseGetModules(EquipmentsUseCases instance,
      Scheduler scheduler, AccountManagerProtocol accountManager, EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetModules(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
