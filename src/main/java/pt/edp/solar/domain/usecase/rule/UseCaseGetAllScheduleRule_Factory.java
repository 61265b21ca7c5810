/*
 * Builds UseCaseGetAllScheduleRule instances around a RuleRepository drawn from the held provider.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCaseGetAllScheduleRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetAllScheduleRule_Factory implements Factory<UseCaseGetAllScheduleRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCaseGetAllScheduleRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Draws a repository from the provider each time and passes it to newInstance, so every call
   * yields a distinct use case.
   */
  @Override
  public UseCaseGetAllScheduleRule get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Keeps the provider unresolved until get asks it for a repository.
   */
  public static UseCaseGetAllScheduleRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCaseGetAllScheduleRule_Factory(repositoryProvider);
  }

  public static UseCaseGetAllScheduleRule newInstance(RuleRepository repository) {
    return new UseCaseGetAllScheduleRule(repository);
  }
}
