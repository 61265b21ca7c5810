/*
 * Creates UseCaseGetDevice instances around an EquipmentRepository obtained from the held
 * provider.
 */
package pt.edp.solar.domain.usecase.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

/**
 * Dagger factory for UseCaseGetDevice. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetDevice_Factory implements Factory<UseCaseGetDevice> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseGetDevice_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case is constructed per call after asking the provider for a repository, so results
   * are never reused.
   */
  @Override
  public UseCaseGetDevice get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider without calling it; resolution is deferred to get.
   */
  public static UseCaseGetDevice_Factory create(Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseGetDevice_Factory(repositoryProvider);
  }

  public static UseCaseGetDevice newInstance(EquipmentRepository repository) {
    return new UseCaseGetDevice(repository);
  }
}
