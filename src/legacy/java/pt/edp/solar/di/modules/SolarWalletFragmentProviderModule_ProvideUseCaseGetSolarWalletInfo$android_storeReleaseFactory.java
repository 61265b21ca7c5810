/*
 * Supplies a UseCaseGetSolarWallet by asking the SolarWalletFragmentProviderModule instance it
 * holds to build one from a scheduler, an account manager and a SolarWalletRepositoryImpl. The
 * three providers are not touched when the factory is built. Each get() call resolves them and
 * passes their values to the static proxy in the order scheduler, account manager, repository, and
 * the proxy rejects a null result from the module.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.SolarWalletRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.solarwallet.UseCaseGetSolarWallet;

public final class SolarWalletFragmentProviderModule_ProvideUseCaseGetSolarWalletInfo$android_storeReleaseFactory implements Factory<UseCaseGetSolarWallet> {
  /**
   * The module whose provide method builds the use case; it is stored with no null check, so a
   * null module only fails once get() runs.
   */
  private final SolarWalletFragmentProviderModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<SolarWalletRepositoryImpl> repositoryProvider;

  public SolarWalletFragmentProviderModule_ProvideUseCaseGetSolarWalletInfo$android_storeReleaseFactory(
      SolarWalletFragmentProviderModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<SolarWalletRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetSolarWallet get() {
    // All three providers are asked again on every call, so whether two use cases share a
    // scheduler, account manager or repository depends on how those providers are bound, not on
    // this factory.
    return proxyProvideUseCaseGetSolarWalletInfo$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static SolarWalletFragmentProviderModule_ProvideUseCaseGetSolarWalletInfo$android_storeReleaseFactory create(
      SolarWalletFragmentProviderModule module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<SolarWalletRepositoryImpl> repositoryProvider) {
    // Equivalent to calling the constructor directly, and it captures the providers without
    // resolving any of them.
    return new SolarWalletFragmentProviderModule_ProvideUseCaseGetSolarWalletInfo$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetSolarWallet proxyProvideUseCaseGetSolarWalletInfo$android_storeRelease(
      SolarWalletFragmentProviderModule instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol,
      SolarWalletRepositoryImpl solarWalletRepositoryImpl) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get() either returns a non-null use case or throws.
    return Preconditions.checkNotNull(instance.provideUseCaseGetSolarWalletInfo$android_storeRelease(scheduler, accountManagerProtocol, solarWalletRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
