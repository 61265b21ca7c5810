/*
 * Builds UseCaseGetDynamicEms by taking a BatteryRepository from its provider and passing it to
 * the constructor. Sharing of the repository is decided by how that provider is scoped.
 * newInstance builds the use case from a repository the caller already has.
 */
package pt.edp.solar.domain.usecase.battery;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.BatteryRepository;

/**
 * Dagger factory for UseCaseGetDynamicEms. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetDynamicEms_Factory implements Factory<UseCaseGetDynamicEms> {
  private final Provider<BatteryRepository> repositoryProvider;

  public UseCaseGetDynamicEms_Factory(Provider<BatteryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetDynamicEms get() {
    // A fresh use case is made per call.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetDynamicEms_Factory create(Provider<BatteryRepository> repositoryProvider) {
    return new UseCaseGetDynamicEms_Factory(repositoryProvider);
  }

  public static UseCaseGetDynamicEms newInstance(BatteryRepository repository) {
    return new UseCaseGetDynamicEms(repository);
  }
}
