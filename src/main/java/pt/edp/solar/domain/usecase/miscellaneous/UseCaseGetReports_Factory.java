/*
 * Supplies UseCaseGetReports objects wired to a ReportsRepository, which is a different type from
 * the ReportRepository that UseCaseGetReport takes. get() pulls the repository from the stored
 * provider on each call and passes it to newInstance, which builds a new use case every time.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.repository.ReportsRepository;

public final class UseCaseGetReports_Factory implements Factory<UseCaseGetReports> {
  private final Provider<ReportsRepository> repositoryProvider;

  public UseCaseGetReports_Factory(Provider<ReportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetReports get() {
    return newInstance(repositoryProvider.get());
  }

  public static UseCaseGetReports_Factory create(
      Provider<ReportsRepository> repositoryProvider) {
    return new UseCaseGetReports_Factory(repositoryProvider);
  }

  public static UseCaseGetReports newInstance(ReportsRepository repository) {
    return new UseCaseGetReports(repository);
  }
}
