/*
 * Supplies UseCaseCreateZeroProductionFailureAlert objects to Dagger from an AlertsRepository
 * provider. The provider is resolved only inside get(), which then delegates to newInstance() to
 * build the use case.
 */
package pt.edp.solar.domain.usecase.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.AlertsRepository;

public final class UseCaseCreateZeroProductionFailureAlert_Factory implements Factory<UseCaseCreateZeroProductionFailureAlert> {
  private final Provider<AlertsRepository> repositoryProvider;

  public UseCaseCreateZeroProductionFailureAlert_Factory(
      Provider<AlertsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateZeroProductionFailureAlert get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseCreateZeroProductionFailureAlert_Factory create(
      Provider<AlertsRepository> repositoryProvider) {
    return new UseCaseCreateZeroProductionFailureAlert_Factory(repositoryProvider);
  }

  /**
   * This can be called directly with an existing repository to skip the provider. It is also the
   * path get() takes to construct the use case.
   */
  public static UseCaseCreateZeroProductionFailureAlert newInstance(AlertsRepository repository) {
    return new UseCaseCreateZeroProductionFailureAlert(repository);
  }
}
