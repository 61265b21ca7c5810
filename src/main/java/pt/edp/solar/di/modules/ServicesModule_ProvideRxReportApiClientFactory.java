/*
 * Builds a ReportRepositoryImpl by handing a base URL, an account manager and a house manager from
 * their providers to ServicesModule.provideRxReportApiClient. Only the module and the three
 * providers are kept. Each get reads all three providers again and then calls the static method,
 * which callers holding the values can call directly.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.ReportRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

/**
 * Supplies a ReportRepositoryImpl through ServicesModule. Nothing is cached here; the component scopes it.
 */
public final class ServicesModule_ProvideRxReportApiClientFactory implements Factory<ReportRepositoryImpl> {
  private final ServicesModule module;

  /**
   * The string it yields is passed straight through as baseUrl.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideRxReportApiClientFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // Reads the providers in argument order, and each read may yield a new object unless the
    // provider is scoped.
    return provideRxReportApiClient(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideRxReportApiClientFactory create(
      ServicesModule module, Provider<String> baseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    // Static form of the constructor, taking the same arguments.
    return new ServicesModule_ProvideRxReportApiClientFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static ReportRepositoryImpl provideRxReportApiClient(
      ServicesModule instance, String baseUrl, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    // A null result from the module method makes this throw rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxReportApiClient(baseUrl, accountManager, houseManager));
  }
}
