/*
 * Creates UseCaseGetPredictionChart for a Dagger graph by calling the MeteringUsesCases module
 * with a scheduler, an account manager and a metering repository. No dependency is fetched during
 * construction, which only records the module and its three providers. get resolves them in order
 * and delegates to the static proxy, which performs the module call and throws if it yields null.
 * create is an equivalent static entry point to the constructor.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;

public final class MeteringUsesCases_ProvideUseCaseGetPredictionChartFactory implements Factory<UseCaseGetPredictionChart> {
  /**
   * The same module instance serves every get, so any state it keeps is shared across all use
   * cases this factory produces.
   */
  private final MeteringUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public MeteringUsesCases_ProvideUseCaseGetPredictionChartFactory(MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetPredictionChart get() {
    // Scheduler, account manager and repository are each fetched on every call, so a new use case
    // comes from the module each time.
    return proxyProvideUseCaseGetPredictionChart(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetPredictionChartFactory create(
      MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    return new MeteringUsesCases_ProvideUseCaseGetPredictionChartFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetPredictionChart proxyProvideUseCaseGetPredictionChart(
      MeteringUsesCases instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      MeteringRepositoryImpl repository) {
    // The module must return a non-null use case, and a null result raises a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideUseCaseGetPredictionChart(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
