/*
 * Supplies UseCaseGetCostPerKwhChart instances by passing a Scheduler, an AccountManagerProtocol
 * and a MeteringRepositoryImpl to provideUseCaseGetCostPerKwhChart on a MeteringUsesCases module.
 * Construction stores the module and three providers without resolving them. get() obtains one
 * value from each provider and delegates to the static proxy, which calls the module and rejects
 * null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.metering.UseCaseGetCostPerKwhChart;

public final class MeteringUsesCases_ProvideUseCaseGetCostPerKwhChartFactory implements Factory<UseCaseGetCostPerKwhChart> {
  private final MeteringUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  /**
   * Only assigns fields; a null argument is accepted here and surfaces when get() or the proxy
   * dereferences it.
   */
  public MeteringUsesCases_ProvideUseCaseGetCostPerKwhChartFactory(MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetCostPerKwhChart get() {
    // No caching: repeated calls invoke the module again, with whatever values the providers
    // return at that moment.
    return proxyProvideUseCaseGetCostPerKwhChart(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetCostPerKwhChartFactory create(
      MeteringUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    return new MeteringUsesCases_ProvideUseCaseGetCostPerKwhChartFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetCostPerKwhChart proxyProvideUseCaseGetCostPerKwhChart(
      MeteringUsesCases instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol, MeteringRepositoryImpl repositoryImpl) {
    // A null from the module is reported as a NullPointerException with this message rather than
    // passed on.
    return Preconditions.checkNotNull(instance.provideUseCaseGetCostPerKwhChart(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
