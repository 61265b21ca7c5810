/*
 * Supplies UseCaseCreatePossiblePowerFailureAlert objects to Dagger. The factory holds only an
 * AlertsRepository provider and defers resolving it until get() runs, which then passes the
 * repository to newInstance() for construction.
 */
package pt.edp.solar.domain.usecase.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.AlertsRepository;

public final class UseCaseCreatePossiblePowerFailureAlert_Factory implements Factory<UseCaseCreatePossiblePowerFailureAlert> {
  private final Provider<AlertsRepository> repositoryProvider;

  public UseCaseCreatePossiblePowerFailureAlert_Factory(
      Provider<AlertsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreatePossiblePowerFailureAlert get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseCreatePossiblePowerFailureAlert_Factory create(
      Provider<AlertsRepository> repositoryProvider) {
    return new UseCaseCreatePossiblePowerFailureAlert_Factory(repositoryProvider);
  }

  /**
   * Callers that already have a repository can build the use case here directly, without a
   * provider.
   */
  public static UseCaseCreatePossiblePowerFailureAlert newInstance(AlertsRepository repository) {
    return new UseCaseCreatePossiblePowerFailureAlert(repository);
  }
}
