/*
 * Turns a TipsRepository provider into new UseCaseGetRedyTips objects: get() resolves the
 * repository when called and newInstance() builds the use case.
 */
package pt.edp.solar.domain.usecase.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.TipsRepository;

/**
 * Dagger factory for UseCaseGetRedyTips. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetRedyTips_Factory implements Factory<UseCaseGetRedyTips> {
  private final Provider<TipsRepository> repositoryProvider;

  public UseCaseGetRedyTips_Factory(Provider<TipsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetRedyTips get() {
    // Each call asks the provider again and returns a distinct use case.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetRedyTips_Factory create(Provider<TipsRepository> repositoryProvider) {
    return new UseCaseGetRedyTips_Factory(repositoryProvider);
  }

  /**
   * Lets code build the use case from a repository it already holds.
   */
  public static UseCaseGetRedyTips newInstance(TipsRepository repository) {
    return new UseCaseGetRedyTips(repository);
  }
}
