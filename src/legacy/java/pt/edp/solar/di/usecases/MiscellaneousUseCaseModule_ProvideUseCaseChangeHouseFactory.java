/*
 * Provides UseCaseChangeHouse to a Dagger graph by calling the MiscellaneousUseCaseModule with a
 * scheduler, an account manager and an equipment repository. The factory keeps the module and a
 * provider for each dependency. get resolves them and routes the values through the static proxy,
 * which calls provideUseCaseChangeHouse and rejects a null result. Unlike the metering factories,
 * this one depends on EquipmentRepositoryImpl.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse;

public final class MiscellaneousUseCaseModule_ProvideUseCaseChangeHouseFactory implements Factory<UseCaseChangeHouse> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * The repository is held behind a provider, so it is only resolved when get runs, and again on
   * every call.
   */
  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseChangeHouseFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseChangeHouse get() {
    // The three providers are resolved left to right at each call, and the module then builds the
    // use case from those values.
    return proxyProvideUseCaseChangeHouse(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseChangeHouseFactory create(
      MiscellaneousUseCaseModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new MiscellaneousUseCaseModule_ProvideUseCaseChangeHouseFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseChangeHouse proxyProvideUseCaseChangeHouse(
      MiscellaneousUseCaseModule instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    // A null from provideUseCaseChangeHouse surfaces as a NullPointerException with this message
    // rather than as a null binding.
    return Preconditions.checkNotNull(
        instance.provideUseCaseChangeHouse(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
