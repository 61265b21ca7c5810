/*
 * Builds PrivacyPolicyViewModel instances from a policies URL string and a HouseManager. Each
 * get() pulls one value from each provider, in that order, and passes them to newInstance, which
 * calls the constructor.
 */
package pt.edp.solar.presentation.feature.policy.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  /**
   * This is typed only as String, so the type system cannot tell this URL from any other String
   * binding. Which string arrives depends on how the provider was bound.
   */
  private final Provider<String> policiesUrlProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public PrivacyPolicyViewModel_Factory(Provider<String> policiesUrlProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.policiesUrlProvider = policiesUrlProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance(policiesUrlProvider.get(), houseManagerProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(Provider<String> policiesUrlProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new PrivacyPolicyViewModel_Factory(policiesUrlProvider, houseManagerProvider);
  }

  public static PrivacyPolicyViewModel newInstance(String policiesUrl,
      HouseManager houseManager) {
    return new PrivacyPolicyViewModel(policiesUrl, houseManager);
  }
}
