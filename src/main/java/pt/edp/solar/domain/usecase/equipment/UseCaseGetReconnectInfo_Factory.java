/*
 * Yields UseCaseGetReconnectInfo objects, each holding an EquipmentRepository that the held
 * provider returns at call time.
 */
package pt.edp.solar.domain.usecase.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

/**
 * Dagger factory for UseCaseGetReconnectInfo. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetReconnectInfo_Factory implements Factory<UseCaseGetReconnectInfo> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseGetReconnectInfo_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call triggers one provider lookup and one constructor call, so the returned use case is
   * always a new object.
   */
  @Override
  public UseCaseGetReconnectInfo get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the given provider as is; it is not invoked until get runs.
   */
  public static UseCaseGetReconnectInfo_Factory create(Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseGetReconnectInfo_Factory(repositoryProvider);
  }

  public static UseCaseGetReconnectInfo newInstance(EquipmentRepository repository) {
    return new UseCaseGetReconnectInfo(repository);
  }
}
