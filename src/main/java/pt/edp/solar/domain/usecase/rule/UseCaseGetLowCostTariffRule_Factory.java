/*
 * Supplies UseCaseGetLowCostTariffRule objects, each holding the RuleRepository that the held
 * provider returns at call time.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseGetLowCostTariffRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetLowCostTariffRule_Factory implements Factory<UseCaseGetLowCostTariffRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseGetLowCostTariffRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is called on each invocation and a new use case is constructed around its result,
   * never one kept from before.
   */
  @Override
  public UseCaseGetLowCostTariffRule get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetLowCostTariffRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseGetLowCostTariffRule_Factory(repositoryProvider);
  }

  /**
   * Builds from a given repository, bypassing the provider entirely.
   */
  public static UseCaseGetLowCostTariffRule newInstance(RuleRepository repository) {
    return new UseCaseGetLowCostTariffRule(repository);
  }
}
