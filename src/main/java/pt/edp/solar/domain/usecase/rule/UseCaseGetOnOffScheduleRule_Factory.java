/*
 * Supplies UseCaseGetOnOffScheduleRule objects, each holding the RuleRepository that the held
 * provider returns at call time.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseGetOnOffScheduleRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetOnOffScheduleRule_Factory implements Factory<UseCaseGetOnOffScheduleRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseGetOnOffScheduleRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call goes through the provider once and builds a separate use case, so results of
   * different calls are different objects.
   */
  @Override
  public UseCaseGetOnOffScheduleRule get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider; lookups are left to get.
   */
  public static UseCaseGetOnOffScheduleRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseGetOnOffScheduleRule_Factory(repositoryProvider);
  }

  public static UseCaseGetOnOffScheduleRule newInstance(RuleRepository repository) {
    return new UseCaseGetOnOffScheduleRule(repository);
  }
}
