/*
 * Builds UseCaseGetEnergyTotals for a Dagger graph through the MeteringUsesCases module, feeding
 * it a scheduler, an account manager and a metering repository. Construction only stores the
 * module and the three providers, and no dependency is resolved until get runs. get pulls one
 * value from each provider and forwards them to the static proxy, which invokes the module's
 * provide method and checks the result for null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals;

public final class MeteringUsesCases_ProvideUseCaseGetEnergyTotalsFactory implements Factory<UseCaseGetEnergyTotals> {
  private final MeteringUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public MeteringUsesCases_ProvideUseCaseGetEnergyTotalsFactory(MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetEnergyTotals get() {
    // Each call asks the providers again and builds a new use case through the module, unless the
    // providers hand back shared objects.
    return proxyProvideUseCaseGetEnergyTotals(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetEnergyTotalsFactory create(
      MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    return new MeteringUsesCases_ProvideUseCaseGetEnergyTotalsFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Public and static, so code that already holds resolved dependencies can reach the module
   * method, with the same null check, without creating a factory.
   */
  public static UseCaseGetEnergyTotals proxyProvideUseCaseGetEnergyTotals(
      MeteringUsesCases instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      MeteringRepositoryImpl repository) {
    // The module method must not return null, and a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideUseCaseGetEnergyTotals(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
