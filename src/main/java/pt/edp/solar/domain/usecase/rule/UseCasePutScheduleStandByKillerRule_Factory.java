/*
 * Supplies UseCasePutScheduleStandByKillerRule objects: every get() fetches the RuleRepository
 * from its provider and newInstance() passes it to the use case constructor.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCasePutScheduleStandByKillerRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCasePutScheduleStandByKillerRule_Factory implements Factory<UseCasePutScheduleStandByKillerRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCasePutScheduleStandByKillerRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCasePutScheduleStandByKillerRule get() {
    // Nothing is cached, so each call returns a separate use case, while repository sharing
    // follows the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static UseCasePutScheduleStandByKillerRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCasePutScheduleStandByKillerRule_Factory(repositoryProvider);
  }

  /**
   * Shared construction step, also callable with a repository obtained elsewhere.
   */
  public static UseCasePutScheduleStandByKillerRule newInstance(RuleRepository repository) {
    return new UseCasePutScheduleStandByKillerRule(repository);
  }
}
