/*
 * Supplies a WaterHeaterRepositoryImpl by asking ServicesModule to build it from a base URL, an
 * account manager and a house manager. Providers captured at construction are read only inside
 * get. get then forwards their values to the static provideWaterHeaterRepository, which calls the
 * module and fails if it returns null. The class stores no instance, so each get repeats the
 * module call.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideWaterHeaterRepositoryFactory implements Factory<WaterHeaterRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideWaterHeaterRepositoryFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public WaterHeaterRepositoryImpl get() {
    // Providers are read in argument order, base URL first, each time get runs.
    return provideWaterHeaterRepository(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideWaterHeaterRepositoryFactory create(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideWaterHeaterRepositoryFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static WaterHeaterRepositoryImpl provideWaterHeaterRepository(ServicesModule instance,
      String baseUrl, AccountManagerProtocol accountManager, HouseManager houseManager) {
    // Usable directly with resolved values; the non-null check runs either way.
    return Preconditions.checkNotNullFromProvides(instance.provideWaterHeaterRepository(baseUrl, accountManager, houseManager));
  }
}
