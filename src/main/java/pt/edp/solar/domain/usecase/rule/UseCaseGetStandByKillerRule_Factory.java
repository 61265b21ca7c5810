/*
 * Supplies UseCaseGetStandByKillerRule objects to the graph: each get() resolves the
 * RuleRepository at that moment and passes it through newInstance() to the use case constructor.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseGetStandByKillerRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetStandByKillerRule_Factory implements Factory<UseCaseGetStandByKillerRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseGetStandByKillerRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetStandByKillerRule get() {
    // Queries the provider on every call, so whether use cases share one repository follows the
    // provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetStandByKillerRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseGetStandByKillerRule_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from a repository already in hand.
   */
  public static UseCaseGetStandByKillerRule newInstance(RuleRepository repository) {
    return new UseCaseGetStandByKillerRule(repository);
  }
}
