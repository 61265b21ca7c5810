/*
 * Supplies UseCaseGetEnergySocChart objects to a Dagger graph by asking the MeteringUsesCases
 * module to build one from a scheduler, an account manager and a metering repository. The factory
 * keeps the module and one provider per dependency. get resolves every provider and hands the
 * results to the static proxy, which calls the module and refuses a null result. create and the
 * constructor build the same wiring.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart;

public final class MeteringUsesCases_ProvideUseCaseGetEnergySocChartFactory implements Factory<UseCaseGetEnergySocChart> {
  /**
   * The module is held as a plain instance, not a provider, because every get calls its provide
   * method on this same object.
   */
  private final MeteringUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public MeteringUsesCases_ProvideUseCaseGetEnergySocChartFactory(MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetEnergySocChart get() {
    // The three providers are resolved on each call, in argument order, so the module method runs
    // again every time rather than returning a cached use case.
    return proxyProvideUseCaseGetEnergySocChart(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetEnergySocChartFactory create(
      MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    return new MeteringUsesCases_ProvideUseCaseGetEnergySocChartFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetEnergySocChart proxyProvideUseCaseGetEnergySocChart(
      MeteringUsesCases instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      MeteringRepositoryImpl repository) {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so null never enters the graph.
    return Preconditions.checkNotNull(
        instance.provideUseCaseGetEnergySocChart(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
