/*
 * Supplies UseCaseSetWaterHeaterHolidaysMode objects to Dagger. It keeps a provider of
 * WaterHeaterRepository, and each get() takes a repository from that provider and passes it to
 * newInstance, which calls the use case constructor.
 */
package pt.edp.solar.domain.usecase.waterheater;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.WaterHeaterRepository;

public final class UseCaseSetWaterHeaterHolidaysMode_Factory implements Factory<UseCaseSetWaterHeaterHolidaysMode> {
  private final Provider<WaterHeaterRepository> repositoryProvider;

  public UseCaseSetWaterHeaterHolidaysMode_Factory(
      Provider<WaterHeaterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSetWaterHeaterHolidaysMode get() {
    // Each call builds a new use case object; whether the repository is shared between them
    // depends on how the provider is scoped, so do not cache state in the use case.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseSetWaterHeaterHolidaysMode_Factory create(
      Provider<WaterHeaterRepository> repositoryProvider) {
    return new UseCaseSetWaterHeaterHolidaysMode_Factory(repositoryProvider);
  }

  public static UseCaseSetWaterHeaterHolidaysMode newInstance(WaterHeaterRepository repository) {
    return new UseCaseSetWaterHeaterHolidaysMode(repository);
  }
}
