/*
 * Supplies UseCaseGetStructure objects backed by a StructureRepository, the same repository type
 * that both send-actions factories take. The stored provider is read only inside get(), and each
 * call returns a new use case that newInstance builds from whatever that provider returns.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.StructureRepository;

public final class UseCaseGetStructure_Factory implements Factory<UseCaseGetStructure> {
  private final Provider<StructureRepository> repositoryProvider;

  public UseCaseGetStructure_Factory(Provider<StructureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetStructure get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetStructure_Factory create(
      Provider<StructureRepository> repositoryProvider) {
    return new UseCaseGetStructure_Factory(repositoryProvider);
  }

  public static UseCaseGetStructure newInstance(StructureRepository repository) {
    return new UseCaseGetStructure(repository);
  }
}
