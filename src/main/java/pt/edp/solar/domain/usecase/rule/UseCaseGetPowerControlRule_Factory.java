/*
 * Produces UseCaseGetPowerControlRule objects from a RuleRepository that the held provider returns
 * at call time.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseGetPowerControlRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetPowerControlRule_Factory implements Factory<UseCaseGetPowerControlRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseGetPowerControlRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository on every invocation and returns a newly constructed use
   * case wrapping it.
   */
  @Override
  public UseCaseGetPowerControlRule get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetPowerControlRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseGetPowerControlRule_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already available, without any provider lookup.
   */
  public static UseCaseGetPowerControlRule newInstance(RuleRepository repository) {
    return new UseCaseGetPowerControlRule(repository);
  }
}
