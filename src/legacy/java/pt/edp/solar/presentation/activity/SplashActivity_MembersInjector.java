/*
 * Fills five use-case fields of a SplashActivity through Dagger's MembersInjector contract. These
 * are the same fields as in the login injector, minus the report-credentials use case. Providers
 * given to create or the constructor are stored unread. Each injectMembers call resolves all five
 * and writes them through the static inject methods straight into the activity's fields. The
 * static methods also let a single field be set on its own.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;

/**
 * Keeps providers rather than values, so the activity receives whatever each provider yields at
 * injection time.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UseCaseGetHouses> mUseCaseGetHousesProvider;

  private final Provider<UseCaseGetModulesStateVariables> mUseCaseGetModulesStateVariablesProvider;

  private final Provider<UseCaseGetUserInfo> mUseCaseGetUserInfoProvider;

  private final Provider<UseCaseGetPrivacyPolicy> mUseCaseGetPrivacyPolicyProvider;

  private final Provider<UseCaseAcceptPrivacyPolicy> mUseCaseAcceptPrivacyPolicyProvider;

  /**
   * Both parameter lists put the privacy-policy getter before the acceptor, the reverse of the
   * login injector; since every type differs, swapped arguments would not compile.
   */
  public SplashActivity_MembersInjector(
      Provider<UseCaseGetHouses> mUseCaseGetHousesProvider,
      Provider<UseCaseGetModulesStateVariables> mUseCaseGetModulesStateVariablesProvider,
      Provider<UseCaseGetUserInfo> mUseCaseGetUserInfoProvider,
      Provider<UseCaseGetPrivacyPolicy> mUseCaseGetPrivacyPolicyProvider,
      Provider<UseCaseAcceptPrivacyPolicy> mUseCaseAcceptPrivacyPolicyProvider) {
    this.mUseCaseGetHousesProvider = mUseCaseGetHousesProvider;
    this.mUseCaseGetModulesStateVariablesProvider = mUseCaseGetModulesStateVariablesProvider;
    this.mUseCaseGetUserInfoProvider = mUseCaseGetUserInfoProvider;
    this.mUseCaseGetPrivacyPolicyProvider = mUseCaseGetPrivacyPolicyProvider;
    this.mUseCaseAcceptPrivacyPolicyProvider = mUseCaseAcceptPrivacyPolicyProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<UseCaseGetHouses> mUseCaseGetHousesProvider,
      Provider<UseCaseGetModulesStateVariables> mUseCaseGetModulesStateVariablesProvider,
      Provider<UseCaseGetUserInfo> mUseCaseGetUserInfoProvider,
      Provider<UseCaseGetPrivacyPolicy> mUseCaseGetPrivacyPolicyProvider,
      Provider<UseCaseAcceptPrivacyPolicy> mUseCaseAcceptPrivacyPolicyProvider) {
    return new SplashActivity_MembersInjector(
        mUseCaseGetHousesProvider, 
        mUseCaseGetModulesStateVariablesProvider, 
        mUseCaseGetUserInfoProvider, 
        mUseCaseGetPrivacyPolicyProvider, 
        mUseCaseAcceptPrivacyPolicyProvider);
  }

  /**
   * Assigns in the order houses, module state variables, user info, privacy policy, then accept
   * policy. A get that throws leaves the earlier fields set and the later ones untouched, so a
   * failure midway leaves a partly injected activity.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectMUseCaseGetHouses(instance, mUseCaseGetHousesProvider.get());
    injectMUseCaseGetModulesStateVariables(instance, mUseCaseGetModulesStateVariablesProvider.get());
    injectMUseCaseGetUserInfo(instance, mUseCaseGetUserInfoProvider.get());
    injectMUseCaseGetPrivacyPolicy(instance, mUseCaseGetPrivacyPolicyProvider.get());
    injectMUseCaseAcceptPrivacyPolicy(instance, mUseCaseAcceptPrivacyPolicyProvider.get());
  }

  /**
   * Plain assignment with no check; a null argument clears the field.
   */
  public static void injectMUseCaseGetHouses(SplashActivity instance,
      UseCaseGetHouses mUseCaseGetHouses) {
    instance.mUseCaseGetHouses = mUseCaseGetHouses;
  }

  public static void injectMUseCaseGetModulesStateVariables(SplashActivity instance,
      UseCaseGetModulesStateVariables mUseCaseGetModulesStateVariables) {
    instance.mUseCaseGetModulesStateVariables = mUseCaseGetModulesStateVariables;
  }

  public static void injectMUseCaseGetUserInfo(SplashActivity instance,
      UseCaseGetUserInfo mUseCaseGetUserInfo) {
    instance.mUseCaseGetUserInfo = mUseCaseGetUserInfo;
  }

  public static void injectMUseCaseGetPrivacyPolicy(SplashActivity instance,
      UseCaseGetPrivacyPolicy mUseCaseGetPrivacyPolicy) {
    instance.mUseCaseGetPrivacyPolicy = mUseCaseGetPrivacyPolicy;
  }

  public static void injectMUseCaseAcceptPrivacyPolicy(SplashActivity instance,
      UseCaseAcceptPrivacyPolicy mUseCaseAcceptPrivacyPolicy) {
    instance.mUseCaseAcceptPrivacyPolicy = mUseCaseAcceptPrivacyPolicy;
  }
}
