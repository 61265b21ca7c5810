/*
 * Supplies UseCaseSetDynamicEms objects built by the module's provideUseCaseSetDynamicEms from a
 * scheduler, an account manager and a BatteryRepositoryImpl. get resolves those providers in
 * argument order and delegates to the static proxy. The proxy performs the module call and the
 * null check, and can also be used directly with ready values.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms;

public final class MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory implements Factory<UseCaseSetDynamicEms> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Provider of the concrete BatteryRepositoryImpl that the module method expects as its third
   * argument.
   */
  private final Provider<BatteryRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<BatteryRepositoryImpl> repositoryProvider) {
    // References are kept as passed; nothing is resolved until get runs.
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSetDynamicEms get() {
    // Every call resolves the providers anew and asks the module for a new build.
    return proxyProvideUseCaseSetDynamicEms(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory create(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<BatteryRepositoryImpl> repositoryProvider) {
    return new MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseSetDynamicEms proxyProvideUseCaseSetDynamicEms(
      MiscellaneousUseCaseModule instance, Scheduler scheduler,
      AccountManagerProtocol accountManager, BatteryRepositoryImpl repository) {
    // A null returned by the module turns into a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideUseCaseSetDynamicEms(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
