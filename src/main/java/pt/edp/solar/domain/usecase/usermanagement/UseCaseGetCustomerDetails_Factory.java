/*
 * Creates new UseCaseGetCustomerDetails instances on demand, obtaining a SingleSignOnRepository
 * from its provider at each get() and building through newInstance().
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.SingleSignOnRepository;

/**
 * Dagger factory for UseCaseGetCustomerDetails. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetCustomerDetails_Factory implements Factory<UseCaseGetCustomerDetails> {
  private final Provider<SingleSignOnRepository> repositoryProvider;

  public UseCaseGetCustomerDetails_Factory(Provider<SingleSignOnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetCustomerDetails get() {
    // The repository is requested anew on every call rather than captured once at factory
    // creation.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetCustomerDetails_Factory create(Provider<SingleSignOnRepository> repositoryProvider) {
    return new UseCaseGetCustomerDetails_Factory(repositoryProvider);
  }

  /**
   * Static path that constructs the use case from an already resolved repository.
   */
  public static UseCaseGetCustomerDetails newInstance(SingleSignOnRepository repository) {
    return new UseCaseGetCustomerDetails(repository);
  }
}
