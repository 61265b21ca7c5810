/*
 * Creates GetWifiNetworksUseCase instances by feeding a Scheduler, an AccountManagerProtocol and a
 * MeterRepositoryImpl into provideGetWifiNetworksUseCase$android_storeRelease on a
 * MeterReconnectionUseCases module. Construction only records the module and providers. The work
 * happens in get(), which resolves each provider once per call and hands the values to the static
 * proxy, where the module's result is null-checked before it is returned.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeterRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase;

public final class MeterReconnectionUseCases_ProvideGetWifiNetworksUseCase$android_storeReleaseFactory implements Factory<GetWifiNetworksUseCase> {
  private final MeterReconnectionUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeterRepositoryImpl> repositoryProvider;

  /**
   * Stores references only; no provider is touched here, so building the factory cannot trigger
   * construction of the scheduler, account manager or repository.
   */
  public MeterReconnectionUseCases_ProvideGetWifiNetworksUseCase$android_storeReleaseFactory(
      MeterReconnectionUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeterRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWifiNetworksUseCase get() {
    // Every call produces a new module invocation, because no result is kept here. The repository
    // is resolved last, after the scheduler and account manager.
    return proxyProvideGetWifiNetworksUseCase$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeterReconnectionUseCases_ProvideGetWifiNetworksUseCase$android_storeReleaseFactory create(
      MeterReconnectionUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeterRepositoryImpl> repositoryProvider) {
    return new MeterReconnectionUseCases_ProvideGetWifiNetworksUseCase$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static GetWifiNetworksUseCase proxyProvideGetWifiNetworksUseCase$android_storeRelease(
      MeterReconnectionUseCases instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol, MeterRepositoryImpl repositoryImpl) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGetWifiNetworksUseCase$android_storeRelease(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
