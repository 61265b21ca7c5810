/*
 * Assembles a CheckSolarContractRepositoryImpl from ServicesModule using three injected inputs: a
 * base URL String, an AccountManagerProtocol and a HouseManager. The factory stores the module and
 * one Provider per input; on get() it resolves all three and passes them to the static helper,
 * which calls the module and rejects a null repository.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.CheckSolarContractRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideCheckSolarContractRepositoryFactory implements Factory<CheckSolarContractRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideCheckSolarContractRepositoryFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public CheckSolarContractRepositoryImpl get() {
    // Arguments are evaluated left to right, so the base URL is resolved first, then the account
    // manager, then the house manager; each Provider is queried on every call.
    return provideCheckSolarContractRepository(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideCheckSolarContractRepositoryFactory create(
      ServicesModule module, Provider<String> baseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideCheckSolarContractRepositoryFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static CheckSolarContractRepositoryImpl provideCheckSolarContractRepository(
      ServicesModule instance, String baseUrl, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    // The three arguments are forwarded as received; only the module's return value is
    // null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckSolarContractRepository(baseUrl, accountManager, houseManager));
  }
}
