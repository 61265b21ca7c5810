/*
 * Creates new UseCaseGetRedyMailList objects, taking a HouseManagementRepository from its provider
 * at each get() and delegating construction to newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HouseManagementRepository;

/**
 * Dagger factory for UseCaseGetRedyMailList. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetRedyMailList_Factory implements Factory<UseCaseGetRedyMailList> {
  private final Provider<HouseManagementRepository> repositoryProvider;

  public UseCaseGetRedyMailList_Factory(Provider<HouseManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetRedyMailList get() {
    // The lookup is deferred to call time, so the provider's binding decides whether use cases
    // share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetRedyMailList_Factory create(Provider<HouseManagementRepository> repositoryProvider) {
    return new UseCaseGetRedyMailList_Factory(repositoryProvider);
  }

  /**
   * Static entry point for building the use case from a repository already in hand.
   */
  public static UseCaseGetRedyMailList newInstance(HouseManagementRepository repository) {
    return new UseCaseGetRedyMailList(repository);
  }
}
