/*
 * Builds NewUseCaseSendActions objects for a Dagger graph from two providers, one for a
 * StructureRepository and one for a HouseManager. get() asks each provider for a value only when
 * it runs and hands both to newInstance, which calls the constructor, so every get() call yields a
 * new use case object.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.repository.StructureRepository;

public final class NewUseCaseSendActions_Factory implements Factory<NewUseCaseSendActions> {
  private final Provider<StructureRepository> repositoryProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public NewUseCaseSendActions_Factory(Provider<StructureRepository> repositoryProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  /**
   * The providers are read in constructor-argument order, repository first and then house manager.
   */
  @Override
  public NewUseCaseSendActions get() {
    return newInstance(repositoryProvider.get(), houseManagerProvider.get());
  }

  public static NewUseCaseSendActions_Factory create(
      Provider<StructureRepository> repositoryProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new NewUseCaseSendActions_Factory(repositoryProvider, houseManagerProvider);
  }

  public static NewUseCaseSendActions newInstance(StructureRepository repository,
      HouseManager houseManager) {
    return new NewUseCaseSendActions(repository, houseManager);
  }
}
