/*
 * Supplies UseCaseUpdateAlerts objects to Dagger. The factory keeps an AlertsRepository provider,
 * resolves it lazily in get(), and builds each use case through newInstance().
 */
package pt.edp.solar.domain.usecase.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.AlertsRepository;

public final class UseCaseUpdateAlerts_Factory implements Factory<UseCaseUpdateAlerts> {
  private final Provider<AlertsRepository> repositoryProvider;

  public UseCaseUpdateAlerts_Factory(Provider<AlertsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseUpdateAlerts get() {
    // Nothing is cached: each call fetches the repository again and returns a new
    // UseCaseUpdateAlerts built around it.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseUpdateAlerts_Factory create(Provider<AlertsRepository> repositoryProvider) {
    return new UseCaseUpdateAlerts_Factory(repositoryProvider);
  }

  public static UseCaseUpdateAlerts newInstance(AlertsRepository repository) {
    return new UseCaseUpdateAlerts(repository);
  }
}
