/*
 * Builds UseCaseGetBanners by taking a StructureRepository from its provider and passing it to the
 * constructor. Whether the repository is shared between use cases depends on how that provider is
 * scoped. newInstance builds one from a repository the caller already holds.
 */
package pt.edp.solar.domain.usecase.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.StructureRepository;

/**
 * Dagger factory for UseCaseGetBanners. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class UseCaseGetBanners_Factory implements Factory<UseCaseGetBanners> {
  private final Provider<StructureRepository> repositoryProvider;

  public UseCaseGetBanners_Factory(Provider<StructureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetBanners get() {
    // A new use case is made on every call.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetBanners_Factory create(Provider<StructureRepository> repositoryProvider) {
    return new UseCaseGetBanners_Factory(repositoryProvider);
  }

  public static UseCaseGetBanners newInstance(StructureRepository repository) {
    return new UseCaseGetBanners(repository);
  }
}
