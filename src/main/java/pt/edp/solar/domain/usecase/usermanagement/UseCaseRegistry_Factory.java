/*
 * Produces UseCaseRegistry objects on request, resolving a SingleSignOnRepository through its
 * provider on each get() and constructing via newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.SingleSignOnRepository;

/**
 * Dagger factory for UseCaseRegistry. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseRegistry_Factory implements Factory<UseCaseRegistry> {
  private final Provider<SingleSignOnRepository> repositoryProvider;

  public UseCaseRegistry_Factory(Provider<SingleSignOnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseRegistry get() {
    // No instance survives between calls, so each call gives a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseRegistry_Factory create(Provider<SingleSignOnRepository> repositoryProvider) {
    return new UseCaseRegistry_Factory(repositoryProvider);
  }

  /**
   * Static constructor usable without a provider.
   */
  public static UseCaseRegistry newInstance(SingleSignOnRepository repository) {
    return new UseCaseRegistry(repository);
  }
}
