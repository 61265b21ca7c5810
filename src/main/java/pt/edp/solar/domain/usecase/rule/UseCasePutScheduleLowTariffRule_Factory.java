/*
 * Creates a new UseCasePutScheduleLowTariffRule on each get(), resolving the RuleRepository
 * through its provider at call time and building via newInstance().
 */
package pt.edp.solar.domain.usecase.rule;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RuleRepository;

/**
 * Dagger factory for UseCasePutScheduleLowTariffRule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCasePutScheduleLowTariffRule_Factory implements Factory<UseCasePutScheduleLowTariffRule> {
  private final Provider<RuleRepository> repositoryProvider;

  public UseCasePutScheduleLowTariffRule_Factory(Provider<RuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCasePutScheduleLowTariffRule get() {
    // Because the provider is consulted on every call, replacing its binding changes which
    // repository later use cases receive.
    return newInstance(repositoryProvider.get());
  }

  public static UseCasePutScheduleLowTariffRule_Factory create(Provider<RuleRepository> repositoryProvider) {
    return new UseCasePutScheduleLowTariffRule_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a repository, usable without going through a provider.
   */
  public static UseCasePutScheduleLowTariffRule newInstance(RuleRepository repository) {
    return new UseCasePutScheduleLowTariffRule(repository);
  }
}
