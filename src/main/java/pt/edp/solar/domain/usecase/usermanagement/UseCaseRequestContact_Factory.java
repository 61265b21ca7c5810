/*
 * Builds a new UseCaseRequestContact on each get(), obtaining the RequestContactRepository from
 * its provider at that moment and passing it on through newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.RequestContactRepository;

/**
 * Dagger factory for UseCaseRequestContact. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseRequestContact_Factory implements Factory<UseCaseRequestContact> {
  private final Provider<RequestContactRepository> repositoryProvider;

  public UseCaseRequestContact_Factory(Provider<RequestContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseRequestContact get() {
    // The repository is fetched per call, so its lifetime depends on the provider's scope rather
    // than on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseRequestContact_Factory create(Provider<RequestContactRepository> repositoryProvider) {
    return new UseCaseRequestContact_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from an already resolved repository.
   */
  public static UseCaseRequestContact newInstance(RequestContactRepository repository) {
    return new UseCaseRequestContact(repository);
  }
}
