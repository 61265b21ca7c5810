/*
 * Builds UseCaseUpdateBanners by taking a StructureRepository from its provider and passing it to
 * the constructor. Whether instances share one repository depends on how that provider is scoped.
 * newInstance skips the provider for callers that already hold a repository.
 */
package pt.edp.solar.domain.usecase.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.StructureRepository;

/**
 * Dagger factory for UseCaseUpdateBanners. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseUpdateBanners_Factory implements Factory<UseCaseUpdateBanners> {
  private final Provider<StructureRepository> repositoryProvider;

  public UseCaseUpdateBanners_Factory(Provider<StructureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseUpdateBanners get() {
    // Each call makes a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseUpdateBanners_Factory create(Provider<StructureRepository> repositoryProvider) {
    return new UseCaseUpdateBanners_Factory(repositoryProvider);
  }

  public static UseCaseUpdateBanners newInstance(StructureRepository repository) {
    return new UseCaseUpdateBanners(repository);
  }
}
