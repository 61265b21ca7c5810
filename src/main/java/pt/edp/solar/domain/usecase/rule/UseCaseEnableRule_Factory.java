/*
 * Builds UseCaseEnableRule instances around a RuleRepository drawn from the held provider.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseEnableRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseEnableRule_Factory implements Factory<UseCaseEnableRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseEnableRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Draws a repository from the provider on every call and returns a new use case built from it.
   */
  @Override
  public UseCaseEnableRule get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseEnableRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseEnableRule_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for a caller that already has a repository, needing no provider.
   */
  public static UseCaseEnableRule newInstance(RuleRepository repository) {
    return new UseCaseEnableRule(repository);
  }
}
