/*
 * Builds SplashViewModel instances for the dependency graph. get() pulls one value from each of
 * ten providers: nine feed the constructor through newInstance, and the tenth, the account
 * manager, is set afterwards as a field through SplashViewModel_MembersInjector. Every call to
 * get() yields a new view model, while the providers decide whether its dependencies are fresh or
 * shared. create and newInstance let callers build the factory, or the view model itself, without
 * going through get().
 */
package pt.edp.solar.presentation.feature.splashscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.user.UserManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UseCaseGetHouses> useCaseGetHousesProvider;

  private final Provider<UseCaseGetModulesStateVariables> useCaseGetModulesStateVariablesProvider;

  private final Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider;

  private final Provider<UseCaseGetPrivacyPolicy> useCaseGetPrivacyPolicyProvider;

  private final Provider<UseCaseAcceptPrivacyPolicy> useCaseAcceptPrivacyPolicyProvider;

  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Only stores the ten providers; none of them is called until get() runs.
   */
  public SplashViewModel_Factory(Provider<UseCaseGetHouses> useCaseGetHousesProvider,
      Provider<UseCaseGetModulesStateVariables> useCaseGetModulesStateVariablesProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseGetPrivacyPolicy> useCaseGetPrivacyPolicyProvider,
      Provider<UseCaseAcceptPrivacyPolicy> useCaseAcceptPrivacyPolicyProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    this.useCaseGetHousesProvider = useCaseGetHousesProvider;
    this.useCaseGetModulesStateVariablesProvider = useCaseGetModulesStateVariablesProvider;
    this.useCaseGetUserInfoProvider = useCaseGetUserInfoProvider;
    this.useCaseGetPrivacyPolicyProvider = useCaseGetPrivacyPolicyProvider;
    this.useCaseAcceptPrivacyPolicyProvider = useCaseAcceptPrivacyPolicyProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Construction happens first and field injection second, so the view model's constructor cannot
   * rely on accountManager, which still holds its default null at that point.
   */
  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance(useCaseGetHousesProvider.get(), useCaseGetModulesStateVariablesProvider.get(), useCaseGetUserInfoProvider.get(), useCaseGetPrivacyPolicyProvider.get(), useCaseAcceptPrivacyPolicyProvider.get(), useCaseSendActionsProvider.get(), moduleManagerProvider.get(), userManagerProvider.get(), houseManagerProvider.get());
    // AccountManagerProtocol is not a constructor parameter, so it reaches the view model only
    // through this field write after construction.
    SplashViewModel_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SplashViewModel_Factory create(
      Provider<UseCaseGetHouses> useCaseGetHousesProvider,
      Provider<UseCaseGetModulesStateVariables> useCaseGetModulesStateVariablesProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseGetPrivacyPolicy> useCaseGetPrivacyPolicyProvider,
      Provider<UseCaseAcceptPrivacyPolicy> useCaseAcceptPrivacyPolicyProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<ModuleManager> moduleManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    return new SplashViewModel_Factory(useCaseGetHousesProvider, useCaseGetModulesStateVariablesProvider, useCaseGetUserInfoProvider, useCaseGetPrivacyPolicyProvider, useCaseAcceptPrivacyPolicyProvider, useCaseSendActionsProvider, moduleManagerProvider, userManagerProvider, houseManagerProvider, accountManagerProvider);
  }

  /**
   * Constructs the view model without field injection, so a caller using this directly must set
   * accountManager itself, for example through
   * SplashViewModel_MembersInjector.injectAccountManager.
   */
  public static SplashViewModel newInstance(UseCaseGetHouses useCaseGetHouses,
      UseCaseGetModulesStateVariables useCaseGetModulesStateVariables,
      UseCaseGetUserInfo useCaseGetUserInfo,
      UseCaseGetPrivacyPolicy useCaseGetPrivacyPolicy,
      UseCaseAcceptPrivacyPolicy useCaseAcceptPrivacyPolicy,
      NewUseCaseSendActions useCaseSendActions, ModuleManager moduleManager,
      UserManager userManager, HouseManager houseManager) {
    return new SplashViewModel(useCaseGetHouses, useCaseGetModulesStateVariables, useCaseGetUserInfo, useCaseGetPrivacyPolicy, useCaseAcceptPrivacyPolicy, useCaseSendActions, moduleManager, userManager, houseManager);
  }
}
