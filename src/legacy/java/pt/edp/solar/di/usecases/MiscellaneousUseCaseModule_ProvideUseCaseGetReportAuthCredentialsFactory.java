/*
 * Creates UseCaseGetReportAuthCredentials objects by resolving a scheduler, an account manager and
 * a ReportsRepositoryImpl. It passes them to the module's provideUseCaseGetReportAuthCredentials.
 * The factory holds only the module and the three providers; every get repeats the full
 * resolve-then-build path through the static proxy.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials;

public final class MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory implements Factory<UseCaseGetReportAuthCredentials> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Same concrete ReportsRepositoryImpl type as the report list factory, so both use cases draw on
   * whatever that binding supplies.
   */
  private final Provider<ReportsRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<ReportsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetReportAuthCredentials get() {
    // Scheduler is resolved first, then account manager, then repository; an exception from any
    // provider ends the call before the module runs.
    return proxyProvideUseCaseGetReportAuthCredentials(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory create(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<ReportsRepositoryImpl> repositoryProvider) {
    // Static twin of the constructor, taking the same arguments in the same order.
    return new MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetReportAuthCredentials proxyProvideUseCaseGetReportAuthCredentials(
      MiscellaneousUseCaseModule instance, Scheduler scheduler,
      AccountManagerProtocol accountManager, ReportsRepositoryImpl repository) {
    // Guards against a null from the module: checkNotNull throws a NullPointerException with this
    // text instead of returning it.
    return Preconditions.checkNotNull(instance.provideUseCaseGetReportAuthCredentials(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
