/*
 * Builds LoginViewModel instances for Dagger. The constructor, or create, stores ten providers,
 * and each get call pulls one value from every provider and hands them in a fixed order to
 * newInstance, which calls the LoginViewModel constructor. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers. The factory caches nothing,
 * so every get returns a new view model.
 */
package pt.edp.solar.presentation.feature.autentication.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.presentation.utils.DialContact;
import pt.edp.solaraws.amplify.SolarLoginManager;

/**
 * As a Dagger Factory, which is also a Provider, this object can be handed to any code that asks
 * for a Provider<LoginViewModel>.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Every field holds a provider rather than the dependency itself, so lookup is deferred until
   * get runs and happens again on each call. Whether the same instance comes back each time
   * depends on how that dependency is scoped in the graph.
   */
  private final Provider<SolarLoginManager> solarLoginManagerProvider;

  private final Provider<UseCaseGetHouses> useCaseGetHousesProvider;

  private final Provider<UseCaseGetModulesStateVariables> useCaseGetModulesStateVariablesProvider;

  private final Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider;

  private final Provider<UseCaseAcceptPrivacyPolicy> useCaseAcceptPrivacyPolicyProvider;

  private final Provider<UseCaseGetPrivacyPolicy> useCaseGetPrivacyPolicyProvider;

  private final Provider<ModuleManager> moduleManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<DialContact> dialContactProvider;

  public LoginViewModel_Factory(Provider<SolarLoginManager> solarLoginManagerProvider,
      Provider<UseCaseGetHouses> useCaseGetHousesProvider,
      Provider<UseCaseGetModulesStateVariables> useCaseGetModulesStateVariablesProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseAcceptPrivacyPolicy> useCaseAcceptPrivacyPolicyProvider,
      Provider<UseCaseGetPrivacyPolicy> useCaseGetPrivacyPolicyProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider, Provider<DialContact> dialContactProvider) {
    // The fields are only assigned here and are final, so one factory always uses the same ten
    // providers.
    this.solarLoginManagerProvider = solarLoginManagerProvider;
    this.useCaseGetHousesProvider = useCaseGetHousesProvider;
    this.useCaseGetModulesStateVariablesProvider = useCaseGetModulesStateVariablesProvider;
    this.useCaseGetUserInfoProvider = useCaseGetUserInfoProvider;
    this.useCaseAcceptPrivacyPolicyProvider = useCaseAcceptPrivacyPolicyProvider;
    this.useCaseGetPrivacyPolicyProvider = useCaseGetPrivacyPolicyProvider;
    this.moduleManagerProvider = moduleManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.dialContactProvider = dialContactProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are positional: the tenth provider's value becomes the tenth constructor argument.
    // If two parameters ever share a type, swapping them here would compile and silently wire the
    // wrong dependency. Each call also asks every provider again, so unscoped dependencies are
    // rebuilt for every view model.
    return newInstance(solarLoginManagerProvider.get(), useCaseGetHousesProvider.get(), useCaseGetModulesStateVariablesProvider.get(), useCaseGetUserInfoProvider.get(), useCaseAcceptPrivacyPolicyProvider.get(), useCaseGetPrivacyPolicyProvider.get(), moduleManagerProvider.get(), accountManagerProvider.get(), houseManagerProvider.get(), dialContactProvider.get());
  }

  /**
   * This is the static entry point used when wiring the graph. It does the same as the public
   * constructor and takes the same argument order.
   */
  public static LoginViewModel_Factory create(
      Provider<SolarLoginManager> solarLoginManagerProvider,
      Provider<UseCaseGetHouses> useCaseGetHousesProvider,
      Provider<UseCaseGetModulesStateVariables> useCaseGetModulesStateVariablesProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseAcceptPrivacyPolicy> useCaseAcceptPrivacyPolicyProvider,
      Provider<UseCaseGetPrivacyPolicy> useCaseGetPrivacyPolicyProvider,
      Provider<ModuleManager> moduleManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider, Provider<DialContact> dialContactProvider) {
    return new LoginViewModel_Factory(solarLoginManagerProvider, useCaseGetHousesProvider, useCaseGetModulesStateVariablesProvider, useCaseGetUserInfoProvider, useCaseAcceptPrivacyPolicyProvider, useCaseGetPrivacyPolicyProvider, moduleManagerProvider, accountManagerProvider, houseManagerProvider, dialContactProvider);
  }

  /**
   * Only this method calls the LoginViewModel constructor. Any change to that constructor's
   * parameters must be copied here, into get, into create and into the constructor of this
   * factory, keeping the same order in all four.
   */
  public static LoginViewModel newInstance(SolarLoginManager solarLoginManager,
      UseCaseGetHouses useCaseGetHouses,
      UseCaseGetModulesStateVariables useCaseGetModulesStateVariables,
      UseCaseGetUserInfo useCaseGetUserInfo,
      UseCaseAcceptPrivacyPolicy useCaseAcceptPrivacyPolicy,
      UseCaseGetPrivacyPolicy useCaseGetPrivacyPolicy, ModuleManager moduleManager,
      AccountManagerProtocol accountManager, HouseManager houseManager, DialContact dialContact) {
    return new LoginViewModel(solarLoginManager, useCaseGetHouses, useCaseGetModulesStateVariables, useCaseGetUserInfo, useCaseAcceptPrivacyPolicy, useCaseGetPrivacyPolicy, moduleManager, accountManager, houseManager, dialContact);
  }
}
