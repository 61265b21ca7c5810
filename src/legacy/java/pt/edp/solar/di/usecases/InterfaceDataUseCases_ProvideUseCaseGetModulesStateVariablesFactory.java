/*
 * Produces UseCaseGetModulesStateVariables objects by forwarding a Scheduler, an
 * AccountManagerProtocol and an InterfaceRepositoryImpl to provideUseCaseGetModulesStateVariables
 * on an InterfaceDataUseCases module. The factory stores the module and three providers at
 * construction. get() resolves the providers and delegates to the static proxy, which invokes the
 * module and enforces a non-null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.InterfaceRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;

public final class InterfaceDataUseCases_ProvideUseCaseGetModulesStateVariablesFactory implements Factory<UseCaseGetModulesStateVariables> {
  /**
   * Held for the factory's lifetime and passed as the receiver of every proxy call.
   */
  private final InterfaceDataUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<InterfaceRepositoryImpl> repositoryProvider;

  public InterfaceDataUseCases_ProvideUseCaseGetModulesStateVariablesFactory(
      InterfaceDataUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<InterfaceRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetModulesStateVariables get() {
    // All three providers are asked for a value on every call, in argument order. Whether those
    // values are fresh or shared depends on their own bindings, not on this factory.
    return proxyProvideUseCaseGetModulesStateVariables(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static InterfaceDataUseCases_ProvideUseCaseGetModulesStateVariablesFactory create(
      InterfaceDataUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<InterfaceRepositoryImpl> repositoryProvider) {
    return new InterfaceDataUseCases_ProvideUseCaseGetModulesStateVariablesFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Public and static, so code that already holds the three dependencies can build the use case
   * without a factory instance or providers.
   */
  public static UseCaseGetModulesStateVariables proxyProvideUseCaseGetModulesStateVariables(
      InterfaceDataUseCases instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol,
      InterfaceRepositoryImpl repositoryImpl) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideUseCaseGetModulesStateVariables(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
