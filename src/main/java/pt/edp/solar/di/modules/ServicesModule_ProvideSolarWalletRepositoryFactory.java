/*
 * Supplies a SolarWalletRepositoryImpl by passing a base URL, an account manager and a house
 * manager to ServicesModule. The constructor or create only stores the module and providers;
 * nothing is resolved until get. get then reads each provider and calls the static
 * provideSolarWalletRepository, which invokes the module and throws on a null result. No instance
 * is retained between calls.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.SolarWalletRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideSolarWalletRepositoryFactory implements Factory<SolarWalletRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideSolarWalletRepositoryFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public SolarWalletRepositoryImpl get() {
    // Fresh provider values on every call; the repository is rebuilt by the module each time
    // unless the module itself reuses one.
    return provideSolarWalletRepository(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideSolarWalletRepositoryFactory create(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideSolarWalletRepositoryFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static SolarWalletRepositoryImpl provideSolarWalletRepository(ServicesModule instance,
      String baseUrl, AccountManagerProtocol accountManager, HouseManager houseManager) {
    // Rejects a null from the module with a NullPointerException, so this method never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSolarWalletRepository(baseUrl, accountManager, houseManager));
  }
}
