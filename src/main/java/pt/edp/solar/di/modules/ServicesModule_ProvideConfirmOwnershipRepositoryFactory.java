/*
 * Creates a ConfirmOwnershipRepositoryImpl by calling
 * ServicesModule.provideConfirmOwnershipRepository with a base URL, an AccountManagerProtocol and
 * a HouseManager. Each input comes from its own Provider held since construction, and none is
 * resolved until get(), which fetches all three and lets the static helper null-check the module's
 * result.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.ConfirmOwnershipRepositoryImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideConfirmOwnershipRepositoryFactory implements Factory<ConfirmOwnershipRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ServicesModule_ProvideConfirmOwnershipRepositoryFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public ConfirmOwnershipRepositoryImpl get() {
    // Java evaluates these Provider calls in order (base URL, account manager, house manager) and
    // repeats them each time get() runs; no repository is cached here.
    return provideConfirmOwnershipRepository(module, baseUrlProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static ServicesModule_ProvideConfirmOwnershipRepositoryFactory create(
      ServicesModule module, Provider<String> baseUrlProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ServicesModule_ProvideConfirmOwnershipRepositoryFactory(module, baseUrlProvider, accountManagerProvider, houseManagerProvider);
  }

  public static ConfirmOwnershipRepositoryImpl provideConfirmOwnershipRepository(
      ServicesModule instance, String baseUrl, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    // Null checking covers only the returned repository; the three inputs reach the module as they
    // were passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmOwnershipRepository(baseUrl, accountManager, houseManager));
  }
}
