/*
 * Supplies UseCaseCreateUnusualConsumptionAlert objects to Dagger. create() keeps an
 * AlertsRepository provider, and get() resolves it at request time and hands the repository to
 * newInstance(), which runs the constructor.
 */
package pt.edp.solar.domain.usecase.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.AlertsRepository;

public final class UseCaseCreateUnusualConsumptionAlert_Factory implements Factory<UseCaseCreateUnusualConsumptionAlert> {
  private final Provider<AlertsRepository> repositoryProvider;

  public UseCaseCreateUnusualConsumptionAlert_Factory(
      Provider<AlertsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseCreateUnusualConsumptionAlert get() {
    // There is no caching here: each get() returns a new use case paired with whatever repository
    // the provider gives at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseCreateUnusualConsumptionAlert_Factory create(
      Provider<AlertsRepository> repositoryProvider) {
    return new UseCaseCreateUnusualConsumptionAlert_Factory(repositoryProvider);
  }

  public static UseCaseCreateUnusualConsumptionAlert newInstance(AlertsRepository repository) {
    return new UseCaseCreateUnusualConsumptionAlert(repository);
  }
}
