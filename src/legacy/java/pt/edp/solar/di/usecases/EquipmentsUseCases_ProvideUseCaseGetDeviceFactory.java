/*
 * Produces a UseCaseGetDevice for Dagger's Factory interface from the EquipmentsUseCases module,
 * feeding it a scheduler, an account manager and an equipment repository. The constructor only
 * stores the module and three providers; the work happens in get, which resolves them and
 * delegates to the static proxy method that calls the module and checks the result for null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetDevice;

/**
 * Holds no cached use case, so each get call yields whatever the module returns on that call.
 */
public final class EquipmentsUseCases_ProvideUseCaseGetDeviceFactory implements Factory<UseCaseGetDevice> {
  private final EquipmentsUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public EquipmentsUseCases_ProvideUseCaseGetDeviceFactory(EquipmentsUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves scheduler, then account manager, then repository, on every call; a throwing provider
   * stops the chain before the module runs.
   */
  @Override
  public UseCaseGetDevice get() {
    return proxyProvideUseCaseGetDevice(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static EquipmentsUseCases_ProvideUseCaseGetDeviceFactory create(
      EquipmentsUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new EquipmentsUseCases_ProvideUseCaseGetDeviceFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Lets values already in hand bypass the providers; a null module result raises a
   * NullPointerException with the quoted message.
   */
  public static UseCaseGetDevice proxyProvideUseCaseGetDevice(EquipmentsUseCases instance,
      Scheduler scheduler, AccountManagerProtocol accountManager, EquipmentRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetDevice(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
