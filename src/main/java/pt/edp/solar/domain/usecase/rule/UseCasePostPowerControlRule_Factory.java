/*
 * Builds UseCasePostPowerControlRule instances on demand: get() takes the current RuleRepository
 * from the provider and newInstance() wraps it in a new use case.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCasePostPowerControlRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCasePostPowerControlRule_Factory implements Factory<UseCasePostPowerControlRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCasePostPowerControlRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCasePostPowerControlRule get() {
    // Every call yields a distinct use case object; only the repository may be shared, depending
    // on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static UseCasePostPowerControlRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCasePostPowerControlRule_Factory(repositoryProvider);
  }

  /**
   * Static constructor entry point that create() and get() both rely on.
   */
  public static UseCasePostPowerControlRule newInstance(RuleRepository repository) {
    return new UseCasePostPowerControlRule(repository);
  }
}
