/*
 * Supplies UseCaseGetConsumptionDisaggregation objects by resolving a MeteringRepositoryImpl from
 * the held provider and handing it to the use case's constructor.
 */
package pt.edp.solar.domain.usecase.consumption.disaggregation;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;

/**
 * Dagger factory for UseCaseGetConsumptionDisaggregation. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetConsumptionDisaggregation_Factory implements Factory<UseCaseGetConsumptionDisaggregation> {
  private final Provider<MeteringRepositoryImpl> mBaseServiceProvider;

  public UseCaseGetConsumptionDisaggregation_Factory(Provider<MeteringRepositoryImpl> mBaseServiceProvider) {
    this.mBaseServiceProvider = mBaseServiceProvider;
  }

  /**
   * The provider is queried on every call and a new use case is built each time, so two calls
   * never return the same object from this factory.
   */
  @Override
  public UseCaseGetConsumptionDisaggregation get() {
    return newInstance(mBaseServiceProvider.get());
  }

  /**
   * Only wraps the provider; no repository is resolved until get runs.
   */
  public static UseCaseGetConsumptionDisaggregation_Factory create(Provider<MeteringRepositoryImpl> mBaseServiceProvider) {
    return new UseCaseGetConsumptionDisaggregation_Factory(mBaseServiceProvider);
  }

  public static UseCaseGetConsumptionDisaggregation newInstance(MeteringRepositoryImpl mBaseService) {
    return new UseCaseGetConsumptionDisaggregation(mBaseService);
  }
}
