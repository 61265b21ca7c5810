/*
 * Supplies UseCaseGetCategories instances by handing a Scheduler, an AccountManagerProtocol and an
 * InterfaceRepositoryImpl to provideUseCaseGetCategories on an InterfaceDataUseCases module.
 * Dependencies are resolved lazily: the providers stored at construction are queried only when
 * get() runs, and the static proxy performs the module call plus a null check.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.InterfaceRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories;

public final class InterfaceDataUseCases_ProvideUseCaseGetCategoriesFactory implements Factory<UseCaseGetCategories> {
  private final InterfaceDataUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Typed to the concrete InterfaceRepositoryImpl, so the Dagger graph must bind that class
   * itself, not just an interface it implements.
   */
  private final Provider<InterfaceRepositoryImpl> repositoryProvider;

  public InterfaceDataUseCases_ProvideUseCaseGetCategoriesFactory(InterfaceDataUseCases module,
      Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<InterfaceRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetCategories get() {
    return proxyProvideUseCaseGetCategories(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor and does not check its arguments, so a null provider only fails
   * later, when get() dereferences it.
   */
  public static InterfaceDataUseCases_ProvideUseCaseGetCategoriesFactory create(
      InterfaceDataUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<InterfaceRepositoryImpl> repositoryProvider) {
    return new InterfaceDataUseCases_ProvideUseCaseGetCategoriesFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetCategories proxyProvideUseCaseGetCategories(InterfaceDataUseCases instance,
      Scheduler scheduler, AccountManagerProtocol accountManagerProtocol,
      InterfaceRepositoryImpl repositoryImpl) {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.provideUseCaseGetCategories(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
