/*
 * Creates UseCaseDeletePowerControlRule objects, each around a RuleRepository obtained from the
 * held provider when get runs.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseDeletePowerControlRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseDeletePowerControlRule_Factory implements Factory<UseCaseDeletePowerControlRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseDeletePowerControlRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call resolves the provider once and constructs a new use case, so no result is shared
   * between calls.
   */
  @Override
  public UseCaseDeletePowerControlRule get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseDeletePowerControlRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseDeletePowerControlRule_Factory(repositoryProvider);
  }

  /**
   * Lets code that already has a repository build the use case with no provider.
   */
  public static UseCaseDeletePowerControlRule newInstance(RuleRepository repository) {
    return new UseCaseDeletePowerControlRule(repository);
  }
}
