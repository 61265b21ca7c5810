/*
 * Supplies a TipsRepositoryImpl by delegating to ServicesModule with a base URL, an account
 * manager and a house manager taken from providers. get pulls fresh values from all three
 * providers per call and passes them through the static provideRxUIAPITipsClient. That method
 * calls the module and fails on a null result. No instance is cached in this class.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.TipsRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideRxUIAPITipsClientFactory implements Factory<TipsRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideRxUIAPITipsClientFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public TipsRepositoryImpl get() {
    // Each call asks every provider again, so whatever those providers return at that moment is
    // what the module sees.
    return provideRxUIAPITipsClient(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideRxUIAPITipsClientFactory create(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideRxUIAPITipsClientFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  /**
   * Static so a caller holding already-resolved values can build the repository without going
   * through providers; the non-null check still applies.
   */
  public static TipsRepositoryImpl provideRxUIAPITipsClient(ServicesModule instance, String baseUrl,
      AccountManagerProtocol accountManager, HouseManager houseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxUIAPITipsClient(baseUrl, accountManager, houseManager));
  }
}
