/*
 * Builds a UseCaseGetRedyTips on demand by asking three providers for a scheduler, an account
 * manager and a tips repository, then handing them to TipsUseCaseModule.provideGetRedyTipsUseCase.
 * Both get() and the static create route through the static proxy method, which also rejects a
 * null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.TipsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.tips.UseCaseGetRedyTips;

public final class TipsUseCaseModule_ProvideGetRedyTipsUseCaseFactory implements Factory<UseCaseGetRedyTips> {
  /**
   * Module whose provides method does the actual construction; it must be non-null, or get() fails
   * when the proxy calls into it.
   */
  private final TipsUseCaseModule module;

  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  private final Provider<TipsRepositoryImpl> repositoryProvider;

  public TipsUseCaseModule_ProvideGetRedyTipsUseCaseFactory(TipsUseCaseModule module,
      Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<TipsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetRedyTips get() {
    // Each call resolves all three providers afresh, in argument order scheduler, account manager,
    // repository, so no result is cached in this class.
    return proxyProvideGetRedyTipsUseCase(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), repositoryProvider.get());
  }

  public static TipsUseCaseModule_ProvideGetRedyTipsUseCaseFactory create(TipsUseCaseModule module,
      Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<TipsRepositoryImpl> repositoryProvider) {
    return new TipsUseCaseModule_ProvideGetRedyTipsUseCaseFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetRedyTips proxyProvideGetRedyTipsUseCase(TipsUseCaseModule instance,
      Scheduler processorScheduler, AccountManagerProtocol accountManager,
      TipsRepositoryImpl repository) {
    // A null from the module raises NullPointerException with the given message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideGetRedyTipsUseCase(processorScheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
