/*
 * Supplies a UserManagementRepositoryImpl through ServicesModule, feeding it a base URL, an
 * account manager and a house manager. Providers are stored at construction, either directly or
 * via create, and read only when get runs. get forwards their values to the static
 * provideRxUIAPIUserManagementClient, which invokes the module and throws if it yields null.
 * Nothing is cached, so repeated get calls repeat the module call.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideRxUIAPIUserManagementClientFactory implements Factory<UserManagementRepositoryImpl> {
  /**
   * The module is required by get; a null module would fail there rather than here, since the
   * constructor does not check it.
   */
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideRxUIAPIUserManagementClientFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public UserManagementRepositoryImpl get() {
    // Providers are resolved lazily on each call, in argument order: base URL, account manager,
    // house manager.
    return provideRxUIAPIUserManagementClient(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideRxUIAPIUserManagementClientFactory create(
      ServicesModule module, Provider<String> baseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideRxUIAPIUserManagementClientFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static UserManagementRepositoryImpl provideRxUIAPIUserManagementClient(
      ServicesModule instance, String baseUrl, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    // A null return from the module becomes a NullPointerException here instead of spreading to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideRxUIAPIUserManagementClient(baseUrl, accountManager, houseManager));
  }
}
