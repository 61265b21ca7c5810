/*
 * Builds ReportsViewModel from providers for the report-list use case, the single-report use case
 * and the house manager. get() reads each provider once, in constructor order, and hands the
 * values to newInstance(). newInstance() can also be called with ready-made dependencies.
 */
package pt.edp.solar.presentation.feature.energy.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReport;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  private final Provider<UseCaseGetReports> useCaseGetReportsProvider;

  private final Provider<UseCaseGetReport> useCaseGetReportProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ReportsViewModel_Factory(Provider<UseCaseGetReports> useCaseGetReportsProvider,
      Provider<UseCaseGetReport> useCaseGetReportProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetReportsProvider = useCaseGetReportsProvider;
    this.useCaseGetReportProvider = useCaseGetReportProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public ReportsViewModel get() {
    // Each call builds a new view model and asks all three providers again. Whether those
    // providers return shared objects depends on their own bindings.
    return newInstance(useCaseGetReportsProvider.get(), useCaseGetReportProvider.get(), houseManagerProvider.get());
  }

  public static ReportsViewModel_Factory create(
      Provider<UseCaseGetReports> useCaseGetReportsProvider,
      Provider<UseCaseGetReport> useCaseGetReportProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ReportsViewModel_Factory(useCaseGetReportsProvider, useCaseGetReportProvider, houseManagerProvider);
  }

  public static ReportsViewModel newInstance(UseCaseGetReports useCaseGetReports,
      UseCaseGetReport useCaseGetReport, HouseManager houseManager) {
    // The argument order must follow the ReportsViewModel constructor. The two use-case types
    // differ by one letter, so check which is which when editing.
    return new ReportsViewModel(useCaseGetReports, useCaseGetReport, houseManager);
  }
}
