/*
 * Makes UseCaseIsRedyBoxOnline instances by resolving a scheduler, an account manager and an
 * EquipmentRepositoryImpl and calling the module's provideUseCaseIsRedyBoxOnline with them.
 * Construction only stores references; all resolving happens in get, which runs through the static
 * proxy and its null check.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseIsRedyBoxOnline;

public final class MiscellaneousUseCaseModule_ProvideUseCaseIsRedyBoxOnlineFactory implements Factory<UseCaseIsRedyBoxOnline> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Same EquipmentRepositoryImpl type that the houses factory uses, so both use cases are fed from
   * that one binding.
   */
  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseIsRedyBoxOnlineFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseIsRedyBoxOnline get() {
    // Each call repeats all three provider lookups and the module call; no result is remembered
    // between calls.
    return proxyProvideUseCaseIsRedyBoxOnline(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseIsRedyBoxOnlineFactory create(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    // Static alternative to the constructor with identical arguments and effect.
    return new MiscellaneousUseCaseModule_ProvideUseCaseIsRedyBoxOnlineFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseIsRedyBoxOnline proxyProvideUseCaseIsRedyBoxOnline(
      MiscellaneousUseCaseModule instance, Scheduler scheduler,
      AccountManagerProtocol accountManager, EquipmentRepositoryImpl repository) {
    // Rejects a null from the module with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(instance.provideUseCaseIsRedyBoxOnline(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
