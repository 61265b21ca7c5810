/*
 * Supplies UseCaseGetReport objects wired to a ReportRepository. The factory keeps only the
 * provider, and each get() call resolves it at that moment and builds a new use case through
 * newInstance, so the repository is requested per call rather than when the factory is
 * constructed.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.ReportRepository;

public final class UseCaseGetReport_Factory implements Factory<UseCaseGetReport> {
  private final Provider<ReportRepository> repositoryProvider;

  public UseCaseGetReport_Factory(Provider<ReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetReport get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetReport_Factory create(
      Provider<ReportRepository> repositoryProvider) {
    return new UseCaseGetReport_Factory(repositoryProvider);
  }

  public static UseCaseGetReport newInstance(ReportRepository repository) {
    return new UseCaseGetReport(repository);
  }
}
