/*
 * Builds a ReportsRepositoryImpl by passing a base URL, an account manager and a house manager
 * from their providers to ServicesModule.provideRxReportsApiClient. Only the module and the three
 * providers are held. Each get reads all three afresh and then calls the static method, which
 * callers with ready values may call themselves.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

/**
 * Supplies a ReportsRepositoryImpl through ServicesModule. Nothing is cached here; the component scopes it.
 */
public final class ServicesModule_ProvideRxReportsApiClientFactory implements Factory<ReportsRepositoryImpl> {
  private final ServicesModule module;

  /**
   * Supplies the string handed unchanged to the module as baseUrl.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideRxReportsApiClientFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public ReportsRepositoryImpl get() {
    // Reads base URL, account manager and house manager in that order, and if one throws the later
    // ones are not read.
    return provideRxReportsApiClient(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideRxReportsApiClientFactory create(
      ServicesModule module, Provider<String> baseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    // Equivalent to the constructor, exposed as a static method.
    return new ServicesModule_ProvideRxReportsApiClientFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static ReportsRepositoryImpl provideRxReportsApiClient(
      ServicesModule instance, String baseUrl, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    // Throws when the module method returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRxReportsApiClient(baseUrl, accountManager, houseManager));
  }
}
