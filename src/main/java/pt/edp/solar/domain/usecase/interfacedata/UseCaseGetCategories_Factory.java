/*
 * Makes UseCaseGetCategories objects around an InterfaceRepository resolved from the held
 * provider.
 */
package pt.edp.solar.domain.usecase.interfacedata;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.InterfaceRepository;

/**
 * Dagger factory for UseCaseGetCategories. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetCategories_Factory implements Factory<UseCaseGetCategories> {
  private final Provider<InterfaceRepository> repositoryProvider;

  public UseCaseGetCategories_Factory(Provider<InterfaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository each time and constructs a new use case around it; no
   * earlier result is returned.
   */
  @Override
  public UseCaseGetCategories get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetCategories_Factory create(Provider<InterfaceRepository> repositoryProvider) {
    return new UseCaseGetCategories_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get once it has a repository.
   */
  public static UseCaseGetCategories newInstance(InterfaceRepository repository) {
    return new UseCaseGetCategories(repository);
  }
}
