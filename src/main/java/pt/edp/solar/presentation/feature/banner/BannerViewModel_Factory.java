/*
 * Builds BannerViewModel instances for Dagger. Three providers are stored once, and each get call
 * reads them in order and passes the values to newInstance, which calls the BannerViewModel
 * constructor. Nothing is cached, so each get returns a new view model.
 */
package pt.edp.solar.presentation.feature.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  /**
   * The name says activity, but the type is UseCaseSendActions, and the type decides what is
   * injected.
   */
  private final Provider<UseCaseSendActions> useCaseSendActivityProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public BannerViewModel_Factory(Provider<UseCaseSendActions> useCaseSendActivityProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseSendActivityProvider = useCaseSendActivityProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public BannerViewModel get() {
    // The order is positional and must match the BannerViewModel constructor: send actions first,
    // then account manager, then house manager.
    return newInstance(useCaseSendActivityProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  public static BannerViewModel_Factory create(
      Provider<UseCaseSendActions> useCaseSendActivityProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new BannerViewModel_Factory(useCaseSendActivityProvider, accountManagerProvider, houseManagerProvider);
  }

  /**
   * This is the only caller of the BannerViewModel constructor, so parameter changes there must
   * also be made here, in get and in create.
   */
  public static BannerViewModel newInstance(UseCaseSendActions useCaseSendActivity,
      AccountManagerProtocol accountManager, HouseManager houseManager) {
    return new BannerViewModel(useCaseSendActivity, accountManager, houseManager);
  }
}
