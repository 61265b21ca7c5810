/*
 * Builds UseCaseCheckRegistry objects on request: each get() takes a SingleSignOnRepository from
 * its provider and newInstance() wraps it in a new use case.
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.SingleSignOnRepository;

/**
 * Dagger factory for UseCaseCheckRegistry. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseCheckRegistry_Factory implements Factory<UseCaseCheckRegistry> {
  private final Provider<SingleSignOnRepository> repositoryProvider;

  public UseCaseCheckRegistry_Factory(Provider<SingleSignOnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCheckRegistry get() {
    // The provider is consulted at call time, so repository sharing depends on its scope.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseCheckRegistry_Factory create(Provider<SingleSignOnRepository> repositoryProvider) {
    return new UseCaseCheckRegistry_Factory(repositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold the repository.
   */
  public static UseCaseCheckRegistry newInstance(SingleSignOnRepository repository) {
    return new UseCaseCheckRegistry(repository);
  }
}
