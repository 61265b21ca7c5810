/*
 * Supplies UseCaseGetAlerts objects to Dagger, each built from the AlertsRepository that the
 * stored provider returns. get() resolves the provider and passes the repository to newInstance().
 */
package pt.edp.solar.domain.usecase.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.AlertsRepository;

public final class UseCaseGetAlerts_Factory implements Factory<UseCaseGetAlerts> {
  private final Provider<AlertsRepository> repositoryProvider;

  public UseCaseGetAlerts_Factory(Provider<AlertsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetAlerts get() {
    // The provider is queried on every call, so repeated get() calls give separate use cases.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetAlerts_Factory create(Provider<AlertsRepository> repositoryProvider) {
    return new UseCaseGetAlerts_Factory(repositoryProvider);
  }

  public static UseCaseGetAlerts newInstance(AlertsRepository repository) {
    return new UseCaseGetAlerts(repository);
  }
}
