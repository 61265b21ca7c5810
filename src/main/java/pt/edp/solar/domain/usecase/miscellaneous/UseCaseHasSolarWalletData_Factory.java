/*
 * Supplies UseCaseHasSolarWalletData objects backed by a SolarWalletRepository. The constructor
 * and create only keep the provider, while get() resolves it on demand and delegates to
 * newInstance, which calls the use case constructor. Each call therefore produces a distinct use
 * case object, and whether the repository is shared between them depends on how the provider is
 * scoped.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.SolarWalletRepository;

public final class UseCaseHasSolarWalletData_Factory implements Factory<UseCaseHasSolarWalletData> {
  private final Provider<SolarWalletRepository> repositoryProvider;

  public UseCaseHasSolarWalletData_Factory(Provider<SolarWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseHasSolarWalletData get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseHasSolarWalletData_Factory create(
      Provider<SolarWalletRepository> repositoryProvider) {
    return new UseCaseHasSolarWalletData_Factory(repositoryProvider);
  }

  public static UseCaseHasSolarWalletData newInstance(SolarWalletRepository repository) {
    return new UseCaseHasSolarWalletData(repository);
  }
}
