/*
 * Makes UseCaseGetModulesStateVariables objects around an InterfaceRepository resolved from the
 * held provider.
 */
package pt.edp.solar.domain.usecase.interfacedata;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.InterfaceRepository;

/**
 * Dagger factory for UseCaseGetModulesStateVariables. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetModulesStateVariables_Factory implements Factory<UseCaseGetModulesStateVariables> {
  private final Provider<InterfaceRepository> repositoryProvider;

  public UseCaseGetModulesStateVariables_Factory(Provider<InterfaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the provider again and builds a separate use case; whether the repository
   * instance is shared between them depends on the provider's binding.
   */
  @Override
  public UseCaseGetModulesStateVariables get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the first lookup happens in get.
   */
  public static UseCaseGetModulesStateVariables_Factory create(Provider<InterfaceRepository> repositoryProvider) {
    return new UseCaseGetModulesStateVariables_Factory(repositoryProvider);
  }

  public static UseCaseGetModulesStateVariables newInstance(InterfaceRepository repository) {
    return new UseCaseGetModulesStateVariables(repository);
  }
}
