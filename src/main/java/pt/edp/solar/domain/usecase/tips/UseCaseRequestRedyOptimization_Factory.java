/*
 * Produces a fresh UseCaseRequestRedyOptimization per get(), fetching the TipsRepository from its
 * provider at that moment and delegating construction to newInstance().
 */
package pt.edp.solar.domain.usecase.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.TipsRepository;

/**
 * Dagger factory for UseCaseRequestRedyOptimization. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseRequestRedyOptimization_Factory implements Factory<UseCaseRequestRedyOptimization> {
  private final Provider<TipsRepository> repositoryProvider;

  public UseCaseRequestRedyOptimization_Factory(Provider<TipsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseRequestRedyOptimization get() {
    // Lookup is deferred to call time, so the repository's lifetime is governed by the provider's
    // scope rather than by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseRequestRedyOptimization_Factory create(Provider<TipsRepository> repositoryProvider) {
    return new UseCaseRequestRedyOptimization_Factory(repositoryProvider);
  }

  /**
   * Static entry point that constructs the use case without needing a provider.
   */
  public static UseCaseRequestRedyOptimization newInstance(TipsRepository repository) {
    return new UseCaseRequestRedyOptimization(repository);
  }
}
