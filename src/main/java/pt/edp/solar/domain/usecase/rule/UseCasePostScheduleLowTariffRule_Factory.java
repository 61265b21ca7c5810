/*
 * Creates UseCasePostScheduleLowTariffRule objects lazily, fetching the RuleRepository from its
 * provider on each get() and delegating the constructor call to newInstance().
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCasePostScheduleLowTariffRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCasePostScheduleLowTariffRule_Factory implements Factory<UseCasePostScheduleLowTariffRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCasePostScheduleLowTariffRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCasePostScheduleLowTariffRule get() {
    // No instance is kept between calls, so two get() calls return two separate use cases.
    return newInstance(repositoryProvider.get());
  }

  public static UseCasePostScheduleLowTariffRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCasePostScheduleLowTariffRule_Factory(repositoryProvider);
  }

  /**
   * Usable on its own to construct the use case from an already obtained repository, bypassing the
   * provider.
   */
  public static UseCasePostScheduleLowTariffRule newInstance(RuleRepository repository) {
    return new UseCasePostScheduleLowTariffRule(repository);
  }
}
