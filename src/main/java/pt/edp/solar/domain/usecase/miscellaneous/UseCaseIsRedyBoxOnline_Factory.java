/*
 * Supplies UseCaseIsRedyBoxOnline objects backed by an EquipmentRepository, the same repository
 * type that UseCaseChangeHouse takes. get() reads the provider each time it runs and hands the
 * result to newInstance, so every call yields a new use case object.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.EquipmentRepository;

public final class UseCaseIsRedyBoxOnline_Factory implements Factory<UseCaseIsRedyBoxOnline> {
  private final Provider<EquipmentRepository> repositoryProvider;

  public UseCaseIsRedyBoxOnline_Factory(Provider<EquipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseIsRedyBoxOnline get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseIsRedyBoxOnline_Factory create(
      Provider<EquipmentRepository> repositoryProvider) {
    return new UseCaseIsRedyBoxOnline_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an EquipmentRepository the caller already holds.
   */
  public static UseCaseIsRedyBoxOnline newInstance(EquipmentRepository repository) {
    return new UseCaseIsRedyBoxOnline(repository);
  }
}
