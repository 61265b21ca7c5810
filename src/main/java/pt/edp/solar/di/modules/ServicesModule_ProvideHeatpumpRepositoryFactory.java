/*
 * Builds a HeatPumpRepositoryImpl from ServicesModule.provideHeatpumpRepository, feeding it a base
 * URL String, an AccountManagerProtocol and a HouseManager. The constructor and create only record
 * the module and three Providers; get() resolves each Provider and hands the values to the static
 * helper, which calls the module and refuses a null repository.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HeatPumpRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideHeatpumpRepositoryFactory implements Factory<HeatPumpRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideHeatpumpRepositoryFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public HeatPumpRepositoryImpl get() {
    // The three Providers are queried left to right on every call, so if the base URL Provider
    // throws, the other two are never reached.
    return provideHeatpumpRepository(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideHeatpumpRepositoryFactory create(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideHeatpumpRepositoryFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static HeatPumpRepositoryImpl provideHeatpumpRepository(ServicesModule instance,
      String baseUrl, AccountManagerProtocol accountManager, HouseManager houseManager) {
    // A null from the module throws NullPointerException here; the arguments themselves are passed
    // through without checks.
    return Preconditions.checkNotNullFromProvides(instance.provideHeatpumpRepository(baseUrl, accountManager, houseManager));
  }
}
