/*
 * Supplies a SingleSignOnRepositoryImpl through ServicesModule, which receives two URLs plus an
 * account manager and a house manager. Unlike a single-URL setup, it takes a general base URL and
 * a separate request-contact base URL. get resolves all four providers on each call and passes
 * them to the static provideSingleSignOnRepository. That method calls the module and rejects null.
 * No instance is cached.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.SingleSignOnRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideSingleSignOnRepositoryFactory implements Factory<SingleSignOnRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  /**
   * Same type as baseUrlProvider, so the two are told apart only by parameter position; swapping
   * them in create or the constructor still compiles but sends each URL to the wrong slot.
   */
  private final Provider<String> requestContactBaseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideSingleSignOnRepositoryFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<String> requestContactBaseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.requestContactBaseUrlProvider = requestContactBaseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public SingleSignOnRepositoryImpl get() {
    // Arguments evaluate left to right: base URL, request-contact URL, account manager, then house
    // manager providers.
    return provideSingleSignOnRepository(module, baseUrlProvider.get(), requestContactBaseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideSingleSignOnRepositoryFactory create(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<String> requestContactBaseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideSingleSignOnRepositoryFactory(module, baseUrlProvider, requestContactBaseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static SingleSignOnRepositoryImpl provideSingleSignOnRepository(ServicesModule instance,
      String baseUrl, String requestContactBaseUrl, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    // Order here must match the module method's parameters, since both URLs are plain Strings.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleSignOnRepository(baseUrl, requestContactBaseUrl, accountManager, houseManager));
  }
}
