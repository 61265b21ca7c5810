/*
 * Builds UseCaseGetBatterySOC by taking a BatteryRepository from its provider and passing it to
 * the constructor. Whether the repository is shared depends on how that provider is scoped.
 * newInstance builds the use case directly from a repository the caller supplies.
 */
package pt.edp.solar.domain.usecase.battery;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.BatteryRepository;

/**
 * Dagger factory for UseCaseGetBatterySOC. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetBatterySOC_Factory implements Factory<UseCaseGetBatterySOC> {
  private final Provider<BatteryRepository> repositoryProvider;

  public UseCaseGetBatterySOC_Factory(Provider<BatteryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetBatterySOC get() {
    // Every call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetBatterySOC_Factory create(Provider<BatteryRepository> repositoryProvider) {
    return new UseCaseGetBatterySOC_Factory(repositoryProvider);
  }

  public static UseCaseGetBatterySOC newInstance(BatteryRepository repository) {
    return new UseCaseGetBatterySOC(repository);
  }
}
