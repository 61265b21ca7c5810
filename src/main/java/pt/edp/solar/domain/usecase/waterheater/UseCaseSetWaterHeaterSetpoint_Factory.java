/*
 * Supplies UseCaseSetWaterHeaterSetpoint objects to Dagger. It keeps a provider of
 * WaterHeaterRepository, and each get() takes a repository from that provider and passes it to
 * newInstance, which calls the use case constructor.
 */
package pt.edp.solar.domain.usecase.waterheater;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.WaterHeaterRepository;

public final class UseCaseSetWaterHeaterSetpoint_Factory implements Factory<UseCaseSetWaterHeaterSetpoint> {
  private final Provider<WaterHeaterRepository> repositoryProvider;

  public UseCaseSetWaterHeaterSetpoint_Factory(Provider<WaterHeaterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSetWaterHeaterSetpoint get() {
    // Each call builds a new use case object; whether the repository is shared between them
    // depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseSetWaterHeaterSetpoint_Factory create(
      Provider<WaterHeaterRepository> repositoryProvider) {
    return new UseCaseSetWaterHeaterSetpoint_Factory(repositoryProvider);
  }

  public static UseCaseSetWaterHeaterSetpoint newInstance(WaterHeaterRepository repository) {
    return new UseCaseSetWaterHeaterSetpoint(repository);
  }
}
