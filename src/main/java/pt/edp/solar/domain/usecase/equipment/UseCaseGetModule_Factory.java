/*
 * Builds UseCaseGetModule instances from an EquipmentRepository supplied by the held provider.
 */
package pt.edp.solar.domain.usecase.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

/**
 * Dagger factory for UseCaseGetModule. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetModule_Factory implements Factory<UseCaseGetModule> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseGetModule_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is requested from the provider on every call, and a new use case wraps it each
   * time, so no result is reused.
   */
  @Override
  public UseCaseGetModule get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Keeps the provider unresolved until get is called.
   */
  public static UseCaseGetModule_Factory create(Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseGetModule_Factory(repositoryProvider);
  }

  public static UseCaseGetModule newInstance(EquipmentRepository repository) {
    return new UseCaseGetModule(repository);
  }
}
