/*
 * Produces UseCasePutRetryRule objects on request: get() pulls a RuleRepository from the provider
 * and newInstance() builds the use case around it.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCasePutRetryRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCasePutRetryRule_Factory implements Factory<UseCasePutRetryRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCasePutRetryRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCasePutRetryRule get() {
    // A fresh use case results from each call; the repository is requested anew too.
    return newInstance(repositoryProvider.get());
  }

  public static UseCasePutRetryRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCasePutRetryRule_Factory(repositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold the repository.
   */
  public static UseCasePutRetryRule newInstance(RuleRepository repository) {
    return new UseCasePutRetryRule(repository);
  }
}
