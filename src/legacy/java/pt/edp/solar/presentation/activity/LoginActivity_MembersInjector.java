/*
 * Fills the six use-case fields of a LoginActivity through Dagger's MembersInjector contract.
 * Callers build it with create or the constructor from six javax.inject providers, which it stores
 * without reading. Each injectMembers call asks every provider for a value and passes it to the
 * matching static inject method. That method writes the activity's field directly, so those fields
 * must stay visible to this package. The static methods can also be called alone to set a single
 * field.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;

/**
 * Holds only providers, never resolved values, so one injector can serve many activity instances,
 * and each injection gets whatever the provider returns at that moment.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UseCaseGetHouses> mUseCaseGetHousesProvider;

  private final Provider<UseCaseGetModulesStateVariables> mUseCaseGetModulesStateVariablesProvider;

  private final Provider<UseCaseGetUserInfo> mUseCaseGetUserInfoProvider;

  private final Provider<UseCaseGetReportAuthCredentials> mUseCaseGetReportAuthCredentialsProvider;

  private final Provider<UseCaseAcceptPrivacyPolicy> mUseCaseAcceptPrivacyPolicyProvider;

  private final Provider<UseCaseGetPrivacyPolicy> mUseCaseGetPrivacyPolicyProvider;

  /**
   * Stores the providers in argument order with no null check, so a null provider fails only
   * later, when injectMembers calls get on it.
   */
  public LoginActivity_MembersInjector(
      Provider<UseCaseGetHouses> mUseCaseGetHousesProvider,
      Provider<UseCaseGetModulesStateVariables> mUseCaseGetModulesStateVariablesProvider,
      Provider<UseCaseGetUserInfo> mUseCaseGetUserInfoProvider,
      Provider<UseCaseGetReportAuthCredentials> mUseCaseGetReportAuthCredentialsProvider,
      Provider<UseCaseAcceptPrivacyPolicy> mUseCaseAcceptPrivacyPolicyProvider,
      Provider<UseCaseGetPrivacyPolicy> mUseCaseGetPrivacyPolicyProvider) {
    this.mUseCaseGetHousesProvider = mUseCaseGetHousesProvider;
    this.mUseCaseGetModulesStateVariablesProvider = mUseCaseGetModulesStateVariablesProvider;
    this.mUseCaseGetUserInfoProvider = mUseCaseGetUserInfoProvider;
    this.mUseCaseGetReportAuthCredentialsProvider = mUseCaseGetReportAuthCredentialsProvider;
    this.mUseCaseAcceptPrivacyPolicyProvider = mUseCaseAcceptPrivacyPolicyProvider;
    this.mUseCaseGetPrivacyPolicyProvider = mUseCaseGetPrivacyPolicyProvider;
  }

  /**
   * Static factory that only forwards to the constructor; because all six parameters have distinct
   * types, passing arguments in the wrong order would not compile.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<UseCaseGetHouses> mUseCaseGetHousesProvider,
      Provider<UseCaseGetModulesStateVariables> mUseCaseGetModulesStateVariablesProvider,
      Provider<UseCaseGetUserInfo> mUseCaseGetUserInfoProvider,
      Provider<UseCaseGetReportAuthCredentials> mUseCaseGetReportAuthCredentialsProvider,
      Provider<UseCaseAcceptPrivacyPolicy> mUseCaseAcceptPrivacyPolicyProvider,
      Provider<UseCaseGetPrivacyPolicy> mUseCaseGetPrivacyPolicyProvider) {
    return new LoginActivity_MembersInjector(
        mUseCaseGetHousesProvider, 
        mUseCaseGetModulesStateVariablesProvider, 
        mUseCaseGetUserInfoProvider, 
        mUseCaseGetReportAuthCredentialsProvider, 
        mUseCaseAcceptPrivacyPolicyProvider, 
        mUseCaseGetPrivacyPolicyProvider);
  }

  /**
   * Resolves and assigns in a fixed order, from houses first to privacy policy last. If any get
   * call throws, the fields assigned before it keep their new values and the rest stay unchanged,
   * so the activity is left partly injected.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectMUseCaseGetHouses(instance, mUseCaseGetHousesProvider.get());
    injectMUseCaseGetModulesStateVariables(instance, mUseCaseGetModulesStateVariablesProvider.get());
    injectMUseCaseGetUserInfo(instance, mUseCaseGetUserInfoProvider.get());
    injectMUseCaseGetReportAuthCredentials(instance, mUseCaseGetReportAuthCredentialsProvider.get());
    injectMUseCaseAcceptPrivacyPolicy(instance, mUseCaseAcceptPrivacyPolicyProvider.get());
    injectMUseCaseGetPrivacyPolicy(instance, mUseCaseGetPrivacyPolicyProvider.get());
  }

  /**
   * Assigns the given value with no check, so passing null clears the field.
   */
  public static void injectMUseCaseGetHouses(LoginActivity instance,
      UseCaseGetHouses mUseCaseGetHouses) {
    instance.mUseCaseGetHouses = mUseCaseGetHouses;
  }

  public static void injectMUseCaseGetModulesStateVariables(LoginActivity instance,
      UseCaseGetModulesStateVariables mUseCaseGetModulesStateVariables) {
    instance.mUseCaseGetModulesStateVariables = mUseCaseGetModulesStateVariables;
  }

  public static void injectMUseCaseGetUserInfo(LoginActivity instance,
      UseCaseGetUserInfo mUseCaseGetUserInfo) {
    instance.mUseCaseGetUserInfo = mUseCaseGetUserInfo;
  }

  public static void injectMUseCaseGetReportAuthCredentials(LoginActivity instance,
      UseCaseGetReportAuthCredentials mUseCaseGetReportAuthCredentials) {
    instance.mUseCaseGetReportAuthCredentials = mUseCaseGetReportAuthCredentials;
  }

  public static void injectMUseCaseAcceptPrivacyPolicy(LoginActivity instance,
      UseCaseAcceptPrivacyPolicy mUseCaseAcceptPrivacyPolicy) {
    instance.mUseCaseAcceptPrivacyPolicy = mUseCaseAcceptPrivacyPolicy;
  }

  public static void injectMUseCaseGetPrivacyPolicy(LoginActivity instance,
      UseCaseGetPrivacyPolicy mUseCaseGetPrivacyPolicy) {
    instance.mUseCaseGetPrivacyPolicy = mUseCaseGetPrivacyPolicy;
  }
}
