/*
 * Produces a new UseCasePostOnOffScheduleRule on each get(), pulling the RuleRepository from its
 * provider only when asked and routing construction through newInstance().
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCasePostOnOffScheduleRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCasePostOnOffScheduleRule_Factory implements Factory<UseCasePostOnOffScheduleRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCasePostOnOffScheduleRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCasePostOnOffScheduleRule get() {
    // The repository is fetched at call time rather than at factory creation, so a provider bound
    // later or scoped elsewhere is still honoured.
    return newInstance(repositoryProvider.get());
  }

  public static UseCasePostOnOffScheduleRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCasePostOnOffScheduleRule_Factory(repositoryProvider);
  }

  /**
   * Lets callers skip the provider when a repository is already resolved.
   */
  public static UseCasePostOnOffScheduleRule newInstance(RuleRepository repository) {
    return new UseCasePostOnOffScheduleRule(repository);
  }
}
