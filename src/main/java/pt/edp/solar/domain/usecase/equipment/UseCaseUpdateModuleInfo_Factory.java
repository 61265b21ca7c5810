/*
 * Yields UseCaseUpdateModuleInfo objects, each holding an EquipmentRepository that the held
 * provider returns at call time.
 */
package pt.edp.solar.domain.usecase.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

/**
 * Dagger factory for UseCaseUpdateModuleInfo. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseUpdateModuleInfo_Factory implements Factory<UseCaseUpdateModuleInfo> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseUpdateModuleInfo_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * One provider lookup per call feeds a newly constructed use case; two calls therefore return
   * different objects.
   */
  @Override
  public UseCaseUpdateModuleInfo get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseUpdateModuleInfo_Factory create(Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseUpdateModuleInfo_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider.
   */
  public static UseCaseUpdateModuleInfo newInstance(EquipmentRepository repository) {
    return new UseCaseUpdateModuleInfo(repository);
  }
}
