/*
 * Produces UseCaseGetHouseTariff objects by handing an EquipmentRepository from the held provider
 * to the use case constructor.
 */
package pt.edp.solar.domain.usecase.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

/**
 * Dagger factory for UseCaseGetHouseTariff. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetHouseTariff_Factory implements Factory<UseCaseGetHouseTariff> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseGetHouseTariff_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is kept: each call fetches a repository from the provider and builds a new use
   * case.
   */
  @Override
  public UseCaseGetHouseTariff get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider only; nothing is resolved at creation time.
   */
  public static UseCaseGetHouseTariff_Factory create(Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseGetHouseTariff_Factory(repositoryProvider);
  }

  public static UseCaseGetHouseTariff newInstance(EquipmentRepository repository) {
    return new UseCaseGetHouseTariff(repository);
  }
}
