/*
 * Supplies UseCaseGetImproveConsumptionRecommendation objects, each built around a
 * MeteringRepositoryImpl taken from the held provider.
 */
package pt.edp.solar.domain.usecase.consumption.recommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;

/**
 * Dagger factory for UseCaseGetImproveConsumptionRecommendation. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetImproveConsumptionRecommendation_Factory implements Factory<UseCaseGetImproveConsumptionRecommendation> {
  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public UseCaseGetImproveConsumptionRecommendation_Factory(Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call resolves the provider again and constructs a fresh use case; whether the repository
   * itself is shared between results depends on how the provider is bound.
   */
  @Override
  public UseCaseGetImproveConsumptionRecommendation get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetImproveConsumptionRecommendation_Factory create(Provider<MeteringRepositoryImpl> repositoryProvider) {
    return new UseCaseGetImproveConsumptionRecommendation_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a ready repository, skipping the provider; get delegates here.
   */
  public static UseCaseGetImproveConsumptionRecommendation newInstance(MeteringRepositoryImpl repository) {
    return new UseCaseGetImproveConsumptionRecommendation(repository);
  }
}
