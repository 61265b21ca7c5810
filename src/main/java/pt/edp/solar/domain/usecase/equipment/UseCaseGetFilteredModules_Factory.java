/*
 * Creates UseCaseGetFilteredModules instances, each wired to an EquipmentRepository fetched from
 * the held provider.
 */
package pt.edp.solar.domain.usecase.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

/**
 * Dagger factory for UseCaseGetFilteredModules. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetFilteredModules_Factory implements Factory<UseCaseGetFilteredModules> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseGetFilteredModules_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the provider on each call and passes the result to newInstance, so every call yields
   * a distinct use case object.
   */
  @Override
  public UseCaseGetFilteredModules get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetFilteredModules_Factory create(Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseGetFilteredModules_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from an already obtained repository without touching any
   * provider.
   */
  public static UseCaseGetFilteredModules newInstance(EquipmentRepository repository) {
    return new UseCaseGetFilteredModules(repository);
  }
}
