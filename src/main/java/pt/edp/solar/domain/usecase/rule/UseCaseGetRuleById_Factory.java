/*
 * Produces UseCaseGetRuleById objects from a RuleRepository that the held provider returns at call
 * time.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseGetRuleById. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetRuleById_Factory implements Factory<UseCaseGetRuleById> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseGetRuleById_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call resolves the provider and builds a new use case, so no two calls return the same
   * object.
   */
  @Override
  public UseCaseGetRuleById get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider; no repository is resolved until get runs.
   */
  public static UseCaseGetRuleById_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseGetRuleById_Factory(repositoryProvider);
  }

  public static UseCaseGetRuleById newInstance(RuleRepository repository) {
    return new UseCaseGetRuleById(repository);
  }
}
