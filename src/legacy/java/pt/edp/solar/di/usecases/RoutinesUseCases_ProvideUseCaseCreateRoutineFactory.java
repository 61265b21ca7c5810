/*
 * Produces UseCaseCreateRoutine objects through a RoutinesUseCases module rather than the
 * miscellaneous module. get resolves a scheduler, an account manager and a RoutineRepositoryImpl
 * and passes them to provideUseCaseCreateRoutine by way of the static proxy. The proxy throws if
 * that method returns null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.RoutineRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.routines.UseCaseCreateRoutine;

public final class RoutinesUseCases_ProvideUseCaseCreateRoutineFactory implements Factory<UseCaseCreateRoutine> {
  /**
   * The RoutinesUseCases instance used as the receiver for every provideUseCaseCreateRoutine call
   * made by this factory.
   */
  private final RoutinesUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Typed to the concrete RoutineRepositoryImpl that provideUseCaseCreateRoutine takes.
   */
  private final Provider<RoutineRepositoryImpl> repositoryProvider;

  public RoutinesUseCases_ProvideUseCaseCreateRoutineFactory(RoutinesUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<RoutineRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateRoutine get() {
    // Providers are resolved left to right on each call; a throwing provider prevents the module
    // call.
    return proxyProvideUseCaseCreateRoutine(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static RoutinesUseCases_ProvideUseCaseCreateRoutineFactory create(
      RoutinesUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<RoutineRepositoryImpl> repositoryProvider) {
    return new RoutinesUseCases_ProvideUseCaseCreateRoutineFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseCreateRoutine proxyProvideUseCaseCreateRoutine(RoutinesUseCases instance,
      Scheduler scheduler, AccountManagerProtocol accountManager, RoutineRepositoryImpl repository) {
    // checkNotNull throws a NullPointerException with this message if the module yields null;
    // otherwise the new use case is returned.
    return Preconditions.checkNotNull(instance.provideUseCaseCreateRoutine(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
