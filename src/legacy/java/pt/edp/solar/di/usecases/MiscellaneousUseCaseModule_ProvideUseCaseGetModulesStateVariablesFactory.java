/*
 * Produces UseCaseGetModulesStateVariables objects from a scheduler, an account manager and an
 * InterfaceRepositoryImpl. get resolves the three providers and hands their values, together with
 * the stored module, to the static proxy. The proxy calls provideUseCaseGetModulesStateVariables
 * and stops with an exception if that returns null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.InterfaceRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;

public final class MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory implements Factory<UseCaseGetModulesStateVariables> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Provider for the concrete InterfaceRepositoryImpl rather than an abstraction, so the bound
   * object must be of exactly that class or a subclass.
   */
  private final Provider<InterfaceRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<InterfaceRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetModulesStateVariables get() {
    // Nothing is cached here: a second get call resolves the providers and calls the module again.
    return proxyProvideUseCaseGetModulesStateVariables(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory create(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<InterfaceRepositoryImpl> repositoryProvider) {
    // Same effect as the constructor, offered as a static entry point; the module and providers
    // are stored unchanged.
    return new MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetModulesStateVariables proxyProvideUseCaseGetModulesStateVariables(
      MiscellaneousUseCaseModule instance, Scheduler scheduler,
      AccountManagerProtocol accountManager, InterfaceRepositoryImpl repository) {
    // The module's result is returned as is unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideUseCaseGetModulesStateVariables(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
