/*
 * Supplies UseCaseGetDynamicEms to a Dagger graph by calling the MiscellaneousUseCaseModule with a
 * scheduler, an account manager and a battery repository. Construction records the module and
 * three providers without resolving any of them. get fetches one value from each provider and
 * forwards them to the static proxy, which makes the module call and rejects null. It shares the
 * BatteryRepositoryImpl provider type with the battery state-of-charge factory.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.battery.UseCaseGetDynamicEms;

public final class MiscellaneousUseCaseModule_ProvideUseCaseGetDynamicEmsFactory implements Factory<UseCaseGetDynamicEms> {
  /**
   * One module instance backs every get, so any state it holds is shared by all use cases this
   * factory returns.
   */
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<BatteryRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseGetDynamicEmsFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<BatteryRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetDynamicEms get() {
    // The providers are resolved at each call in argument order, and a new use case comes from the
    // module each time.
    return proxyProvideUseCaseGetDynamicEms(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseGetDynamicEmsFactory create(
      MiscellaneousUseCaseModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<BatteryRepositoryImpl> repositoryProvider) {
    return new MiscellaneousUseCaseModule_ProvideUseCaseGetDynamicEmsFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetDynamicEms proxyProvideUseCaseGetDynamicEms(
      MiscellaneousUseCaseModule instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      BatteryRepositoryImpl repository) {
    // A null from provideUseCaseGetDynamicEms throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideUseCaseGetDynamicEms(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
