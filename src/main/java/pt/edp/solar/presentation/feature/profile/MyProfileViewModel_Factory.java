/*
 * Builds MyProfileViewModel instances from twelve dependencies: nine use-case objects, a
 * TaxManager, an AccountManagerProtocol and a HouseManager. The constructor only stores the twelve
 * providers. Each get() then pulls one value from every provider, in parameter order, and passes
 * them to newInstance, which calls the view model constructor. create() wraps a set of providers
 * in a new factory, while newInstance serves callers that already hold resolved dependencies.
 */
package pt.edp.solar.presentation.feature.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts;
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations;
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  /**
   * There is one provider per view model dependency, each kept unresolved so every get() asks
   * again. Whether a provider returns a shared or a fresh object depends on its binding, not on
   * this class.
   */
  private final Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider;

  private final Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider;

  private final Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider;

  private final Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider;

  private final Provider<UseCaseSetAuthorization> useCaseSetAuthorizationProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetAlerts> useCaseGetAlertsProvider;

  private final Provider<UseCaseUpdateAlerts> useCaseUpdateAlertsProvider;

  private final Provider<UseCaseGetHouses> useCaseGetHousesProvider;

  private final Provider<TaxManager> taxManagerProvider;

  /**
   * This is held by its protocol type, so the view model receives whatever implementation is bound
   * to AccountManagerProtocol.
   */
  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * Parameter order here, in create() and in newInstance() must stay aligned with the fields and
   * with the view model's constructor. Because all twelve types differ, a misordered argument
   * fails to compile instead of being silently swapped.
   */
  public MyProfileViewModel_Factory(Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider,
      Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider,
      Provider<UseCaseSetAuthorization> useCaseSetAuthorizationProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetAlerts> useCaseGetAlertsProvider,
      Provider<UseCaseUpdateAlerts> useCaseUpdateAlertsProvider,
      Provider<UseCaseGetHouses> useCaseGetHousesProvider, Provider<TaxManager> taxManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetHouseAccessProvider = useCaseGetHouseAccessProvider;
    this.useCaseGetHouseUsersProvider = useCaseGetHouseUsersProvider;
    this.useCaseGetUserInfoProvider = useCaseGetUserInfoProvider;
    this.useCaseGetAuthorizationsProvider = useCaseGetAuthorizationsProvider;
    this.useCaseSetAuthorizationProvider = useCaseSetAuthorizationProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseGetAlertsProvider = useCaseGetAlertsProvider;
    this.useCaseUpdateAlertsProvider = useCaseUpdateAlertsProvider;
    this.useCaseGetHousesProvider = useCaseGetHousesProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each call returns a new MyProfileViewModel. The twelve get() calls run left to right, so a
    // provider that throws stops the build before any later provider is queried and before the
    // constructor runs.
    return newInstance(useCaseGetHouseAccessProvider.get(), useCaseGetHouseUsersProvider.get(), useCaseGetUserInfoProvider.get(), useCaseGetAuthorizationsProvider.get(), useCaseSetAuthorizationProvider.get(), useCaseSendActionsProvider.get(), useCaseGetAlertsProvider.get(), useCaseUpdateAlertsProvider.get(), useCaseGetHousesProvider.get(), taxManagerProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  /**
   * This static entry point does no checking; it only wraps the given providers in a new factory.
   */
  public static MyProfileViewModel_Factory create(
      Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider,
      Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseGetAuthorizations> useCaseGetAuthorizationsProvider,
      Provider<UseCaseSetAuthorization> useCaseSetAuthorizationProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetAlerts> useCaseGetAlertsProvider,
      Provider<UseCaseUpdateAlerts> useCaseUpdateAlertsProvider,
      Provider<UseCaseGetHouses> useCaseGetHousesProvider, Provider<TaxManager> taxManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new MyProfileViewModel_Factory(useCaseGetHouseAccessProvider, useCaseGetHouseUsersProvider, useCaseGetUserInfoProvider, useCaseGetAuthorizationsProvider, useCaseSetAuthorizationProvider, useCaseSendActionsProvider, useCaseGetAlertsProvider, useCaseUpdateAlertsProvider, useCaseGetHousesProvider, taxManagerProvider, accountManagerProvider, houseManagerProvider);
  }

  /**
   * This skips the providers and calls the constructor directly with resolved dependencies. get()
   * routes through here too, so both paths build the object the same way.
   */
  public static MyProfileViewModel newInstance(UseCaseGetHouseAccess useCaseGetHouseAccess,
      UseCaseGetHouseUsers useCaseGetHouseUsers, UseCaseGetUserInfo useCaseGetUserInfo,
      UseCaseGetAuthorizations useCaseGetAuthorizations,
      UseCaseSetAuthorization useCaseSetAuthorization, UseCaseSendActions useCaseSendActions,
      UseCaseGetAlerts useCaseGetAlerts, UseCaseUpdateAlerts useCaseUpdateAlerts,
      UseCaseGetHouses useCaseGetHouses, TaxManager taxManager, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    return new MyProfileViewModel(useCaseGetHouseAccess, useCaseGetHouseUsers, useCaseGetUserInfo, useCaseGetAuthorizations, useCaseSetAuthorization, useCaseSendActions, useCaseGetAlerts, useCaseUpdateAlerts, useCaseGetHouses, taxManager, accountManager, houseManager);
  }
}
