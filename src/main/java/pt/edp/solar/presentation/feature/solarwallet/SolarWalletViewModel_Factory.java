/*
 * Builds SolarWalletViewModel instances for Dagger from three providers: the solar wallet use
 * case, the authorizations use case and the house manager. get() takes one value from each
 * provider per call and hands them to newInstance, which runs the constructor. create and the
 * constructor only keep the providers.
 */
package pt.edp.solar.presentation.feature.solarwallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations;
import pt.edp.solar.domain.usecase.solarwallet.UseCaseGetSolarWallet;

public final class SolarWalletViewModel_Factory implements Factory<SolarWalletViewModel> {
  /**
   * All three providers are final and fixed at construction. Nothing here caches their results, so
   * any reuse depends on how each provider is scoped.
   */
  private final Provider<UseCaseGetSolarWallet> useCaseGetSolarWalletProvider;

  private final Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public SolarWalletViewModel_Factory(
      Provider<UseCaseGetSolarWallet> useCaseGetSolarWalletProvider,
      Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetSolarWalletProvider = useCaseGetSolarWalletProvider;
    this.useCaseGetAuthorizationsProvider = useCaseGetAuthorizationsProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public SolarWalletViewModel get() {
    // Order must match the SolarWalletViewModel constructor: wallet use case, then authorizations
    // use case, then house manager.
    return newInstance(useCaseGetSolarWalletProvider.get(), useCaseGetAuthorizationsProvider.get(), houseManagerProvider.get());
  }

  public static SolarWalletViewModel_Factory create(
      Provider<UseCaseGetSolarWallet> useCaseGetSolarWalletProvider,
      Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new SolarWalletViewModel_Factory(useCaseGetSolarWalletProvider, useCaseGetAuthorizationsProvider, houseManagerProvider);
  }

  public static SolarWalletViewModel newInstance(UseCaseGetSolarWallet useCaseGetSolarWallet,
      UseCaseGetAuthorizations useCaseGetAuthorizations, HouseManager houseManager) {
    return new SolarWalletViewModel(useCaseGetSolarWallet, useCaseGetAuthorizations, houseManager);
  }
}
