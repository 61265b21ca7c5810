/*
 * Builds UseCaseGetModules instances from an EquipmentRepository supplied by the held provider.
 */
package pt.edp.solar.domain.usecase.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

/**
 * Dagger factory for UseCaseGetModules. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetModules_Factory implements Factory<UseCaseGetModules> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseGetModules_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Delegates to newInstance with a repository freshly requested from the provider, giving a new
   * use case object per call.
   */
  @Override
  public UseCaseGetModules get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetModules_Factory create(Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseGetModules_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from a given repository; get relies on this for the actual
   * construction.
   */
  public static UseCaseGetModules newInstance(EquipmentRepository repository) {
    return new UseCaseGetModules(repository);
  }
}
