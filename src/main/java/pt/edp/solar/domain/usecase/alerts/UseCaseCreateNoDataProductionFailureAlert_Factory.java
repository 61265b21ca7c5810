/*
 * Supplies UseCaseCreateNoDataProductionFailureAlert objects to Dagger, each wired to the
 * AlertsRepository that the stored provider returns at request time. create() wraps a provider in
 * this factory, and get() resolves it and delegates to newInstance().
 */
package pt.edp.solar.domain.usecase.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.AlertsRepository;

public final class UseCaseCreateNoDataProductionFailureAlert_Factory implements Factory<UseCaseCreateNoDataProductionFailureAlert> {
  private final Provider<AlertsRepository> repositoryProvider;

  public UseCaseCreateNoDataProductionFailureAlert_Factory(
      Provider<AlertsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateNoDataProductionFailureAlert get() {
    // The repository is fetched on every call and never stored here, so each use case gets
    // whatever instance the provider yields then.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseCreateNoDataProductionFailureAlert_Factory create(
      Provider<AlertsRepository> repositoryProvider) {
    return new UseCaseCreateNoDataProductionFailureAlert_Factory(repositoryProvider);
  }

  public static UseCaseCreateNoDataProductionFailureAlert newInstance(
      AlertsRepository repository) {
    return new UseCaseCreateNoDataProductionFailureAlert(repository);
  }
}
