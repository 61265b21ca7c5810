/*
 * Supplies UseCaseSendActions objects that need only a StructureRepository, whereas
 * NewUseCaseSendActions_Factory builds its counterpart from that repository plus a HouseManager.
 * Each get() call resolves the provider and constructs a new use case through newInstance.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.StructureRepository;

public final class UseCaseSendActions_Factory implements Factory<UseCaseSendActions> {
  private final Provider<StructureRepository> repositoryProvider;

  public UseCaseSendActions_Factory(Provider<StructureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSendActions get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseSendActions_Factory create(
      Provider<StructureRepository> repositoryProvider) {
    return new UseCaseSendActions_Factory(repositoryProvider);
  }

  public static UseCaseSendActions newInstance(StructureRepository repository) {
    return new UseCaseSendActions(repository);
  }
}
