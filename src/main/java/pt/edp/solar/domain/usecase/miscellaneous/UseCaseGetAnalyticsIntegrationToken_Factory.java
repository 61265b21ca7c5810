/*
 * Supplies UseCaseGetAnalyticsIntegrationToken objects to a Dagger graph and wires a
 * RefreshTokenContract into each one. get() resolves the single provider on each call and forwards
 * the value to newInstance, which constructs a new use case, so this class caches no instance.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.contracts.RefreshTokenContract;

public final class UseCaseGetAnalyticsIntegrationToken_Factory implements Factory<UseCaseGetAnalyticsIntegrationToken> {
  private final Provider<RefreshTokenContract> mBaseServiceProvider;

  public UseCaseGetAnalyticsIntegrationToken_Factory(
      Provider<RefreshTokenContract> mBaseServiceProvider) {
    this.mBaseServiceProvider = mBaseServiceProvider;
  }

  @Override
  public UseCaseGetAnalyticsIntegrationToken get() {
    return newInstance(mBaseServiceProvider.get());
  }

  public static UseCaseGetAnalyticsIntegrationToken_Factory create(
      Provider<RefreshTokenContract> mBaseServiceProvider) {
    return new UseCaseGetAnalyticsIntegrationToken_Factory(mBaseServiceProvider);
  }

  /**
   * Builds the use case directly from a RefreshTokenContract the caller already holds, bypassing
   * the provider.
   */
  public static UseCaseGetAnalyticsIntegrationToken newInstance(
      RefreshTokenContract mBaseService) {
    return new UseCaseGetAnalyticsIntegrationToken(mBaseService);
  }
}
