/*
 * Hands out fresh UseCaseUpdateRedyMailList objects: every get() pulls a HouseManagementRepository
 * from its provider and newInstance() passes it to the use case constructor.
 */
package pt.edp.solar.domain.usecase.usermanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.HouseManagementRepository;

/**
 * Dagger factory for UseCaseUpdateRedyMailList. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseUpdateRedyMailList_Factory implements Factory<UseCaseUpdateRedyMailList> {
  private final Provider<HouseManagementRepository> repositoryProvider;

  public UseCaseUpdateRedyMailList_Factory(Provider<HouseManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseUpdateRedyMailList get() {
    // Querying the provider here rather than once at creation lets each call pick up whatever the
    // current binding supplies.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseUpdateRedyMailList_Factory create(Provider<HouseManagementRepository> repositoryProvider) {
    return new UseCaseUpdateRedyMailList_Factory(repositoryProvider);
  }

  /**
   * Single construction point, callable with a repository obtained elsewhere.
   */
  public static UseCaseUpdateRedyMailList newInstance(HouseManagementRepository repository) {
    return new UseCaseUpdateRedyMailList(repository);
  }
}
