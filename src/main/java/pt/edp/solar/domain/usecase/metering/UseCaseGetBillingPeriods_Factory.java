/*
 * Creates UseCaseGetBillingPeriods objects, each given the MeteringRepository returned by the held
 * provider.
 */
package pt.edp.solar.domain.usecase.metering;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.MeteringRepository;

/**
 * Dagger factory for UseCaseGetBillingPeriods. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetBillingPeriods_Factory implements Factory<UseCaseGetBillingPeriods> {
  private final Provider<MeteringRepository> repositoryProvider;

  public UseCaseGetBillingPeriods_Factory(Provider<MeteringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Fetches a repository from the provider on every call and returns a freshly constructed use
   * case, never a stored one.
   */
  @Override
  public UseCaseGetBillingPeriods get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetBillingPeriods_Factory create(Provider<MeteringRepository> repositoryProvider) {
    return new UseCaseGetBillingPeriods_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider lookup.
   */
  public static UseCaseGetBillingPeriods newInstance(MeteringRepository repository) {
    return new UseCaseGetBillingPeriods(repository);
  }
}
