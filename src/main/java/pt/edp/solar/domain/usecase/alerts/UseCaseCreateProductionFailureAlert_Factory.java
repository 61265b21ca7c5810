/*
 * Supplies UseCaseCreateProductionFailureAlert objects to Dagger, each built around the
 * AlertsRepository returned by the stored provider. get() resolves the provider lazily, and
 * newInstance() holds the single constructor call.
 */
package pt.edp.solar.domain.usecase.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.AlertsRepository;

public final class UseCaseCreateProductionFailureAlert_Factory implements Factory<UseCaseCreateProductionFailureAlert> {
  private final Provider<AlertsRepository> repositoryProvider;

  public UseCaseCreateProductionFailureAlert_Factory(Provider<AlertsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateProductionFailureAlert get() {
    // Every call queries the provider again and constructs a separate use case, because this
    // factory caches neither the repository nor the result.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseCreateProductionFailureAlert_Factory create(
      Provider<AlertsRepository> repositoryProvider) {
    return new UseCaseCreateProductionFailureAlert_Factory(repositoryProvider);
  }

  public static UseCaseCreateProductionFailureAlert newInstance(AlertsRepository repository) {
    return new UseCaseCreateProductionFailureAlert(repository);
  }
}
