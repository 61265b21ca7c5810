/*
 * Produces a UseCaseGetReconnectInfo via Dagger's Factory interface by passing a scheduler, an
 * account manager and an equipment repository to the EquipmentsUseCases module. The three
 * dependencies stay as providers until get resolves them and hands them to the static proxy
 * method, which calls the module and refuses to return a null use case.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo;

/**
 * Retains no built result, so every get call asks the module again with freshly resolved
 * providers.
 */
public final class EquipmentsUseCases_ProvideUseCaseGetReconnectInfoFactory implements Factory<UseCaseGetReconnectInfo> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseGetReconnectInfoFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the scheduler, then the account manager, then the repository; if any provider throws,
   * the module method is not invoked.
   */
  @Override
  public UseCaseGetReconnectInfo get() {
    return proxyProvideUseCaseGetReconnectInfo(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static path equal to calling the public constructor.
   */
  public static EquipmentsUseCases_ProvideUseCaseGetReconnectInfoFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseGetReconnectInfoFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Lets resolved values skip the providers; a null from the module produces a
   * NullPointerException with the quoted message.
   */
  public static UseCaseGetReconnectInfo proxyProvideUseCaseGetReconnectInfo(
      EquipmentsUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetReconnectInfo(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
