/*
 * Yields a new UseCasePutOnOffScheduleRule per get() call, obtaining the RuleRepository from its
 * provider each time and constructing through newInstance().
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCasePutOnOffScheduleRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCasePutOnOffScheduleRule_Factory implements Factory<UseCasePutOnOffScheduleRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCasePutOnOffScheduleRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCasePutOnOffScheduleRule get() {
    // Whether successive use cases see the same repository is decided by the provider's scope, not
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static UseCasePutOnOffScheduleRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCasePutOnOffScheduleRule_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that has already been resolved.
   */
  public static UseCasePutOnOffScheduleRule newInstance(RuleRepository repository) {
    return new UseCasePutOnOffScheduleRule(repository);
  }
}
