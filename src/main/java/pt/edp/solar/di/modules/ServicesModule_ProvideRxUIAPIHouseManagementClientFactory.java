/*
 * Supplies a HouseManagementRepositoryImpl on request by having ServicesModule build one from a
 * base URL, an account manager and a house manager. The constructor or create stores the module
 * and three providers. Each get resolves the providers and hands the values to the static
 * provideRxUIAPIHouseManagementClient, which calls the module and rejects a null result. No
 * instance is kept here, so every get reaches the module again.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideRxUIAPIHouseManagementClientFactory implements Factory<HouseManagementRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideRxUIAPIHouseManagementClientFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public HouseManagementRepositoryImpl get() {
    // Java evaluates arguments left to right, so the base URL provider is queried first, then the
    // account manager, then the house manager, on every call.
    return provideRxUIAPIHouseManagementClient(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideRxUIAPIHouseManagementClientFactory create(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideRxUIAPIHouseManagementClientFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static HouseManagementRepositoryImpl provideRxUIAPIHouseManagementClient(ServicesModule instance,
      String baseUrl, AccountManagerProtocol accountManager, HouseManager houseManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxUIAPIHouseManagementClient(baseUrl, accountManager, houseManager));
  }
}
