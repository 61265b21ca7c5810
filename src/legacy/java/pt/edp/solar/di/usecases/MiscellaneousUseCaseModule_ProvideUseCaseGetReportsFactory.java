/*
 * Hands out UseCaseGetReports instances made by the module's provideUseCaseGetReports from a
 * scheduler, an account manager and a ReportsRepositoryImpl. get resolves those three providers on
 * each call and delegates to the static proxy. The proxy can also be called directly when the
 * values are already at hand.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports;

public final class MiscellaneousUseCaseModule_ProvideUseCaseGetReportsFactory implements Factory<UseCaseGetReports> {
  /**
   * Kept for the factory's whole life and passed as the receiver for every provide call.
   */
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Concrete ReportsRepositoryImpl, matching the parameter type of provideUseCaseGetReports.
   */
  private final Provider<ReportsRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseGetReportsFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<ReportsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetReports get() {
    // Fresh provider lookups on each call; repeated calls only share objects if the providers
    // themselves return shared ones.
    return proxyProvideUseCaseGetReports(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseGetReportsFactory create(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<ReportsRepositoryImpl> repositoryProvider) {
    return new MiscellaneousUseCaseModule_ProvideUseCaseGetReportsFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetReports proxyProvideUseCaseGetReports(MiscellaneousUseCaseModule instance,
      Scheduler scheduler, AccountManagerProtocol accountManager,
      ReportsRepositoryImpl repository) {
    // Throws a NullPointerException with this message when the module yields null; otherwise the
    // module's object is returned unchanged.
    return Preconditions.checkNotNull(instance.provideUseCaseGetReports(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
