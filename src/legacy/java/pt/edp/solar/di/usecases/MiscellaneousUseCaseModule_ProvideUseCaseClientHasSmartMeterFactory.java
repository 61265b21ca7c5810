/*
 * Yields UseCaseClientHasSmartMeter for a Dagger graph by asking the MiscellaneousUseCaseModule to
 * build it from a scheduler, an account manager and an equipment repository. Construction only
 * stores the module and three providers. get pulls a value from each provider and delegates to the
 * static proxy, which calls the module and throws if the result is null. create wraps the
 * constructor for code that prefers a static call.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseClientHasSmartMeter;

public final class MiscellaneousUseCaseModule_ProvideUseCaseClientHasSmartMeterFactory implements Factory<UseCaseClientHasSmartMeter> {
  private final MiscellaneousUseCaseModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Typed to the concrete EquipmentRepositoryImpl, so the graph must bind that class itself for
   * this provider to be satisfied.
   */
  private final Provider<EquipmentRepositoryImpl> repositoryProvider;

  public MiscellaneousUseCaseModule_ProvideUseCaseClientHasSmartMeterFactory(
      MiscellaneousUseCaseModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseClientHasSmartMeter get() {
    // Dependencies are resolved per call, so each get asks the module for a fresh use case built
    // from the providers' current values.
    return proxyProvideUseCaseClientHasSmartMeter(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MiscellaneousUseCaseModule_ProvideUseCaseClientHasSmartMeterFactory create(
      MiscellaneousUseCaseModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<EquipmentRepositoryImpl> repositoryProvider) {
    return new MiscellaneousUseCaseModule_ProvideUseCaseClientHasSmartMeterFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Static so the module call and null check can run with already-resolved arguments, without a
   * factory instance.
   */
  public static UseCaseClientHasSmartMeter proxyProvideUseCaseClientHasSmartMeter(
      MiscellaneousUseCaseModule instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      EquipmentRepositoryImpl repository) {
    // The module method may not return null, and a null throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideUseCaseClientHasSmartMeter(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
