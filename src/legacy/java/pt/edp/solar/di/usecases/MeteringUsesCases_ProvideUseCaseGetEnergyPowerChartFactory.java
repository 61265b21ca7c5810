/*
 * Creates UseCaseGetEnergyPowerChart objects by feeding a Scheduler, an AccountManagerProtocol and
 * a MeteringRepositoryImpl into provideUseCaseGetEnergyPowerChart on a MeteringUsesCases module.
 * The factory holds the module and three providers from construction. Each get() resolves those
 * providers and passes the values through the static proxy, which performs the module call and a
 * null check.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;

public final class MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory implements Factory<UseCaseGetEnergyPowerChart> {
  private final MeteringUsesCases module;

  /**
   * Queried on every get(). Whether it hands back one shared scheduler or a new one depends on its
   * binding, not on this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory(MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetEnergyPowerChart get() {
    // The providers are resolved left to right and the module is called once per invocation, with
    // no result kept afterwards.
    return proxyProvideUseCaseGetEnergyPowerChart(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory create(
      MeteringUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    // Static alternative to the constructor, doing the same field capture with no argument checks.
    return new MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetEnergyPowerChart proxyProvideUseCaseGetEnergyPowerChart(
      MeteringUsesCases instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol, MeteringRepositoryImpl repositoryImpl) {
    // Throws NullPointerException with this message if the module returns null, so consumers never
    // see a null chart use case.
    return Preconditions.checkNotNull(instance.provideUseCaseGetEnergyPowerChart(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
