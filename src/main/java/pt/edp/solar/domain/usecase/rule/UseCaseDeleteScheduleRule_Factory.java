/*
 * Creates UseCaseDeleteScheduleRule objects, each around a RuleRepository obtained from the held
 * provider when get runs.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseDeleteScheduleRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseDeleteScheduleRule_Factory implements Factory<UseCaseDeleteScheduleRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseDeleteScheduleRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call does one provider lookup followed by a constructor call, so each call hands back a
   * separate use case.
   */
  @Override
  public UseCaseDeleteScheduleRule get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider only; it is not called here.
   */
  public static UseCaseDeleteScheduleRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseDeleteScheduleRule_Factory(repositoryProvider);
  }

  public static UseCaseDeleteScheduleRule newInstance(RuleRepository repository) {
    return new UseCaseDeleteScheduleRule(repository);
  }
}
