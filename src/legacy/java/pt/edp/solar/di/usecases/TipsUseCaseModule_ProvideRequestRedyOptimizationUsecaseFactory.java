/*
 * Supplies UseCaseRequestRedyOptimization instances: get() fetches a scheduler, an account manager
 * and a TipsRepositoryImpl from their providers and passes them to
 * TipsUseCaseModule.provideRequestRedyOptimizationUsecase. create wraps the constructor. The
 * static proxy method performs the module call plus a non-null check, so it can also be used
 * without providers.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.TipsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.tips.UseCaseRequestRedyOptimization;

public final class TipsUseCaseModule_ProvideRequestRedyOptimizationUsecaseFactory implements Factory<UseCaseRequestRedyOptimization> {
  private final TipsUseCaseModule module;

  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  /**
   * Held as a Provider rather than as a repository, so the repository is only obtained when get()
   * runs, not when this factory is built.
   */
  private final Provider<TipsRepositoryImpl> repositoryProvider;

  public TipsUseCaseModule_ProvideRequestRedyOptimizationUsecaseFactory(TipsUseCaseModule module,
      Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<TipsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseRequestRedyOptimization get() {
    // Dependencies are pulled in the order scheduler, account manager, repository; an exception
    // from any provider stops the call before the module is reached.
    return proxyProvideRequestRedyOptimizationUsecase(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), repositoryProvider.get());
  }

  public static TipsUseCaseModule_ProvideRequestRedyOptimizationUsecaseFactory create(
      TipsUseCaseModule module,
      Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<TipsRepositoryImpl> repositoryProvider) {
    return new TipsUseCaseModule_ProvideRequestRedyOptimizationUsecaseFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, repositoryProvider);
  }

  public static UseCaseRequestRedyOptimization proxyProvideRequestRedyOptimizationUsecase(
      TipsUseCaseModule instance, Scheduler processorScheduler, AccountManagerProtocol accountManager,
      TipsRepositoryImpl repository) {
    // Null-checks the module's return value; a null result throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideRequestRedyOptimizationUsecase(processorScheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
