/*
 * Builds UseCaseSetDynamicEms by taking a BatteryRepository from its provider and passing it to
 * the constructor. Whether calls share a repository depends on how that provider is scoped.
 * newInstance accepts a repository the caller already holds and builds the use case directly.
 */
package pt.edp.solar.domain.usecase.battery;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.BatteryRepository;

/**
 * Dagger factory for UseCaseSetDynamicEms. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseSetDynamicEms_Factory implements Factory<UseCaseSetDynamicEms> {
  private final Provider<BatteryRepository> repositoryProvider;

  public UseCaseSetDynamicEms_Factory(Provider<BatteryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSetDynamicEms get() {
    // Each call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseSetDynamicEms_Factory create(Provider<BatteryRepository> repositoryProvider) {
    return new UseCaseSetDynamicEms_Factory(repositoryProvider);
  }

  public static UseCaseSetDynamicEms newInstance(BatteryRepository repository) {
    return new UseCaseSetDynamicEms(repository);
  }
}
