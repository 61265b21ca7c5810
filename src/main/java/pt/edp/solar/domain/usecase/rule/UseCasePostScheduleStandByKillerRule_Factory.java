/*
 * Hands out fresh UseCasePostScheduleStandByKillerRule objects: get() asks the provider for a
 * RuleRepository at that moment and newInstance() passes it straight to the use case constructor.
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCasePostScheduleStandByKillerRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCasePostScheduleStandByKillerRule_Factory implements Factory<UseCasePostScheduleStandByKillerRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCasePostScheduleStandByKillerRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCasePostScheduleStandByKillerRule get() {
    // Provider lookup happens here, not in the constructor, so the repository is resolved as late
    // as possible and re-resolved on each call.
    return newInstance(repositoryProvider.get());
  }

  public static UseCasePostScheduleStandByKillerRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCasePostScheduleStandByKillerRule_Factory(repositoryProvider);
  }

  /**
   * Single place where the use case is constructed, shared by get() and direct callers.
   */
  public static UseCasePostScheduleStandByKillerRule newInstance(RuleRepository repository) {
    return new UseCasePostScheduleStandByKillerRule(repository);
  }
}
