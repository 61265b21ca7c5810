/*
 * Builds UserProfileViewModel instances for Dagger from a house manager provider and an account
 * manager provider. get() reads each provider once per call and hands the results to newInstance,
 * which runs the constructor. create only wraps the public constructor.
 */
package pt.edp.solar.presentation.feature.profile.userprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  public UserProfileViewModel_Factory(Provider<HouseManager> houseManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Order matters: the house manager comes first and the account manager second, matching the
    // UserProfileViewModel constructor. A new view model is returned on every call.
    return newInstance(houseManagerProvider.get(), accountManagerProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<HouseManager> houseManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    return new UserProfileViewModel_Factory(houseManagerProvider, accountManagerProvider);
  }

  public static UserProfileViewModel newInstance(HouseManager houseManager,
      AccountManagerProtocol accountManager) {
    return new UserProfileViewModel(houseManager, accountManager);
  }
}
