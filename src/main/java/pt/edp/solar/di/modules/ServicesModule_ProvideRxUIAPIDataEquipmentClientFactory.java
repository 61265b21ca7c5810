/*
 * Builds an EquipmentRepositoryImpl by passing a base URL, an account manager and a house manager
 * from their providers to ServicesModule.provideRxUIAPIDataEquipmentClient. Only the module and
 * the three providers are kept. Each get reads all three again and then calls the static method,
 * which callers that already hold the values can use directly.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

/**
 * Supplies a EquipmentRepositoryImpl through ServicesModule. Nothing is cached here; the component scopes it.
 */
public final class ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory implements Factory<EquipmentRepositoryImpl> {
  private final ServicesModule module;

  /**
   * Supplies the baseUrl string, which is handed to the module unchanged.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public EquipmentRepositoryImpl get() {
    // The three providers are read in argument order on every call, so an unscoped one may build a
    // fresh object each time.
    return provideRxUIAPIDataEquipmentClient(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory create(
      ServicesModule module, Provider<String> baseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    // Gives the same factory the constructor would.
    return new ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static EquipmentRepositoryImpl provideRxUIAPIDataEquipmentClient(
      ServicesModule instance, String baseUrl, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    // Turns a null from the module method into an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRxUIAPIDataEquipmentClient(baseUrl, accountManager, houseManager));
  }
}
