/*
 * Supplies a UseCaseSendActions to Dagger. get() fetches a Scheduler, an AccountManagerProtocol
 * and a StructureRepositoryImpl from its providers and passes them, in that order, to the module's
 * provideUseCaseSendActions$android_storeRelease. The static create and proxy methods give the
 * same path without an existing factory instance.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;

public final class DeviceDetailModule_ProvideUseCaseSendActions$android_storeReleaseFactory implements Factory<UseCaseSendActions> {
  private final DeviceDetailModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProtocolProvider;

  /**
   * This dependency is declared as the concrete StructureRepositoryImpl, so whatever binds it must
   * supply that class or a subclass, not just an interface it implements.
   */
  private final Provider<StructureRepositoryImpl> structureRepositoryProvider;

  public DeviceDetailModule_ProvideUseCaseSendActions$android_storeReleaseFactory(
      DeviceDetailModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProtocolProvider,
      Provider<StructureRepositoryImpl> structureRepositoryProvider) {
    // The arguments are stored unchecked. A null provider only fails, with a NullPointerException,
    // when get() calls it.
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProtocolProvider = accountManagerProtocolProvider;
    this.structureRepositoryProvider = structureRepositoryProvider;
  }

  @Override
  public UseCaseSendActions get() {
    // The three providers are called left to right on every get(). Nothing is cached, so each call
    // reaches the module method again, and an exception from an earlier provider stops the later
    // ones from being called.
    return proxyProvideUseCaseSendActions$android_storeRelease(module, schedulerProvider.get(), accountManagerProtocolProvider.get(), structureRepositoryProvider.get());
  }

  public static DeviceDetailModule_ProvideUseCaseSendActions$android_storeReleaseFactory create(
      DeviceDetailModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProtocolProvider,
      Provider<StructureRepositoryImpl> structureRepositoryProvider) {
    return new DeviceDetailModule_ProvideUseCaseSendActions$android_storeReleaseFactory(module, schedulerProvider, accountManagerProtocolProvider, structureRepositoryProvider);
  }

  public static UseCaseSendActions proxyProvideUseCaseSendActions$android_storeRelease(
      DeviceDetailModule instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol,
      StructureRepositoryImpl structureRepository) {
    // A null from the module method raises a NullPointerException with this message instead of
    // returning a null UseCaseSendActions.
    return Preconditions.checkNotNull(instance.provideUseCaseSendActions$android_storeRelease(scheduler, accountManagerProtocol, structureRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
