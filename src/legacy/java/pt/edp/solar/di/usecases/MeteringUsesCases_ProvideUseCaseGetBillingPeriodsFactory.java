/*
 * Builds UseCaseGetBillingPeriods instances by handing a Scheduler, an AccountManagerProtocol and
 * a MeteringRepositoryImpl to provideUseCaseGetBillingPeriods on a MeteringUsesCases module. The
 * factory keeps the module and three providers from construction. Each get() resolves the
 * providers and lets the static proxy make the module call and check that the result is not null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;

public final class MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory implements Factory<UseCaseGetBillingPeriods> {
  /**
   * Reused as the receiver for every get(), so the factory's output depends on this one module's
   * state.
   */
  private final MeteringUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory(MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetBillingPeriods get() {
    // Arguments are evaluated left to right, so the scheduler is obtained before the account
    // manager and repository. Each call goes back to the module, since no result is cached.
    return proxyProvideUseCaseGetBillingPeriods(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory create(
      MeteringUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    // Behaves like the constructor and performs no validation of its inputs.
    return new MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetBillingPeriods proxyProvideUseCaseGetBillingPeriods(
      MeteringUsesCases instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol, MeteringRepositoryImpl repositoryImpl) {
    // Fails with a NullPointerException and this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideUseCaseGetBillingPeriods(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
