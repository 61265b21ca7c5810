/*
 * Provides UseCaseGetBatterySOC to a Dagger graph through the MiscellaneousUseCaseModule, which
 * receives a scheduler, an account manager and a battery repository. The factory holds the module
 * and three providers, all set once in the constructor. get resolves each provider and passes the
 * values to the static proxy, which invokes provideUseCaseGetBatterySOC and rejects a null result.
 * create builds the same factory as the constructor.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.battery.UseCaseGetBatterySOC;

public final class MiscellaneousUseCaseModule_ProvideUseCaseGetBatterySOCFactory implements Factory<UseCaseGetBatterySOC> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Bound to the concrete BatteryRepositoryImpl, so the graph needs a binding for that class, not
   * for an interface.
   */
  private final Provider<BatteryRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseGetBatterySOCFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<BatteryRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetBatterySOC get() {
    // Every call resolves scheduler, account manager and repository in that order before the
    // module builds a new use case from them.
    return proxyProvideUseCaseGetBatterySOC(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseGetBatterySOCFactory create(
      MiscellaneousUseCaseModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<BatteryRepositoryImpl> repositoryProvider) {
    return new MiscellaneousUseCaseModule_ProvideUseCaseGetBatterySOCFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetBatterySOC proxyProvideUseCaseGetBatterySOC(
      MiscellaneousUseCaseModule instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      BatteryRepositoryImpl repository) {
    // A null from the module is turned into a NullPointerException with this message, so get never
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideUseCaseGetBatterySOC(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
