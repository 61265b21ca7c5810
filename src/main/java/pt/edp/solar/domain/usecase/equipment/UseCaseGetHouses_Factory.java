/*
 * Produces UseCaseGetHouses objects, each constructed around an EquipmentRepository taken from the
 * held provider.
 */
package pt.edp.solar.domain.usecase.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

/**
 * Dagger factory for UseCaseGetHouses. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetHouses_Factory implements Factory<UseCaseGetHouses> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseGetHouses_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call goes back to the provider and builds a new use case, so successive results are
   * separate objects.
   */
  @Override
  public UseCaseGetHouses get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetHouses_Factory create(Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseGetHouses_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider when the caller already has a repository.
   */
  public static UseCaseGetHouses newInstance(EquipmentRepository repository) {
    return new UseCaseGetHouses(repository);
  }
}
