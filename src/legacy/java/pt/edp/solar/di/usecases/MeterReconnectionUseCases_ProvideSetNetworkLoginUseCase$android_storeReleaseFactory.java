/*
 * Supplies SetNetworkLoginUseCase objects by passing a Scheduler, an AccountManagerProtocol and a
 * MeterRepositoryImpl to provideSetNetworkLoginUseCase$android_storeRelease on a
 * MeterReconnectionUseCases module. The module and three providers are fixed when the factory is
 * built. On each get(), the providers are resolved and the static proxy calls the module, then
 * rejects a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeterRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase;

public final class MeterReconnectionUseCases_ProvideSetNetworkLoginUseCase$android_storeReleaseFactory implements Factory<SetNetworkLoginUseCase> {
  private final MeterReconnectionUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Declared as the concrete MeterRepositoryImpl, so the graph must offer a binding for exactly
   * that type.
   */
  private final Provider<MeterRepositoryImpl> repositoryProvider;

  public MeterReconnectionUseCases_ProvideSetNetworkLoginUseCase$android_storeReleaseFactory(
      MeterReconnectionUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeterRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetNetworkLoginUseCase get() {
    // Pulls one scheduler, one account manager and one repository, left to right, then delegates.
    // No instance is retained between calls.
    return proxyProvideSetNetworkLoginUseCase$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeterReconnectionUseCases_ProvideSetNetworkLoginUseCase$android_storeReleaseFactory create(
      MeterReconnectionUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeterRepositoryImpl> repositoryProvider) {
    return new MeterReconnectionUseCases_ProvideSetNetworkLoginUseCase$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Callable without a factory when the dependencies are already in hand, for example from a
   * component that resolved them itself.
   */
  public static SetNetworkLoginUseCase proxyProvideSetNetworkLoginUseCase$android_storeRelease(
      MeterReconnectionUseCases instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol, MeterRepositoryImpl repositoryImpl) {
    // Module returning null triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSetNetworkLoginUseCase$android_storeRelease(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
