/*
 * Hands a Dagger graph UseCaseGetPowerPeek objects built by the MeteringUsesCases module's
 * provideUseCaseGetPowerPeekByDay method from a scheduler, an account manager and a metering
 * repository. The factory stores the module and three providers. get resolves them and passes the
 * values to the static proxy, which makes the module call and rejects null. The provide method's
 * name differs from the returned type's name, so binding lookups by type resolve to this factory.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;

public final class MeteringUsesCases_ProvideUseCaseGetPowerPeekByDayFactory implements Factory<UseCaseGetPowerPeek> {
  private final MeteringUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public MeteringUsesCases_ProvideUseCaseGetPowerPeekByDayFactory(MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetPowerPeek get() {
    // Every get resolves the three providers anew and builds another use case, so callers that
    // need one shared instance must rely on scoping outside this class.
    return proxyProvideUseCaseGetPowerPeekByDay(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetPowerPeekByDayFactory create(
      MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    return new MeteringUsesCases_ProvideUseCaseGetPowerPeekByDayFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetPowerPeek proxyProvideUseCaseGetPowerPeekByDay(
      MeteringUsesCases instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      MeteringRepositoryImpl repository) {
    // A null from the module method throws a NullPointerException with this message, keeping null
    // out of the graph.
    return Preconditions.checkNotNull(
        instance.provideUseCaseGetPowerPeekByDay(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
