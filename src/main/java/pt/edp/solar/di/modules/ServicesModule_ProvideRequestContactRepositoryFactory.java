/*
 * Builds a RequestContactRepositoryImpl by passing a base URL, an account manager and a house
 * manager from their providers to ServicesModule.provideRequestContactRepository. Only the module
 * and the three providers are stored. Each get reads every provider again and then calls the
 * static method, which callers can also use directly when they already hold the three values.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.RequestContactRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

/**
 * Supplies a RequestContactRepositoryImpl through ServicesModule. Nothing is cached here; the component scopes it.
 */
public final class ServicesModule_ProvideRequestContactRepositoryFactory implements Factory<RequestContactRepositoryImpl> {
  private final ServicesModule module;

  /**
   * The string this yields becomes the baseUrl argument of the module method, unchanged.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideRequestContactRepositoryFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public RequestContactRepositoryImpl get() {
    // Reads base URL, account manager and house manager in that order, so a failure in an earlier
    // provider stops the later ones from being asked.
    return provideRequestContactRepository(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideRequestContactRepositoryFactory create(
      ServicesModule module, Provider<String> baseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    // Equivalent to calling the constructor with the same four arguments.
    return new ServicesModule_ProvideRequestContactRepositoryFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static RequestContactRepositoryImpl provideRequestContactRepository(
      ServicesModule instance, String baseUrl, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    // Throws if the module returns null, so consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestContactRepository(baseUrl, accountManager, houseManager));
  }
}
