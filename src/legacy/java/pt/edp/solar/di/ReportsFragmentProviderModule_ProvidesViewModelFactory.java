/*
 * Builds ReportsViewModel for Dagger by passing the ReportsFragment and the two report use cases
 * to ReportsFragmentProviderModule.providesViewModel. The constructor and create() only store the
 * module and the providers. All the work happens on each get(), which resolves the three providers
 * and routes them through the non-null check in proxyProvidesViewModel.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel;

public final class ReportsFragmentProviderModule_ProvidesViewModelFactory implements Factory<ReportsViewModel> {
  private final ReportsFragmentProviderModule module;

  private final Provider<ReportsFragment> fragmentProvider;

  private final Provider<UseCaseGetReports> useCaseGetReportsProvider;

  private final Provider<UseCaseGetReportAuthCredentials> useCaseGetReportAuthCredentialsProvider;

  public ReportsFragmentProviderModule_ProvidesViewModelFactory(
      ReportsFragmentProviderModule module, Provider<ReportsFragment> fragmentProvider,
      Provider<UseCaseGetReports> useCaseGetReportsProvider,
      Provider<UseCaseGetReportAuthCredentials> useCaseGetReportAuthCredentialsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.useCaseGetReportsProvider = useCaseGetReportsProvider;
    this.useCaseGetReportAuthCredentialsProvider = useCaseGetReportAuthCredentialsProvider;
  }

  @Override
  public ReportsViewModel get() {
    // The fragment provider is resolved before the use cases. A new view model is requested from
    // the module on every call, because nothing is memoised in this factory.
    return proxyProvidesViewModel(module, fragmentProvider.get(), useCaseGetReportsProvider.get(), useCaseGetReportAuthCredentialsProvider.get());
  }

  public static ReportsFragmentProviderModule_ProvidesViewModelFactory create(
      ReportsFragmentProviderModule module, Provider<ReportsFragment> fragmentProvider,
      Provider<UseCaseGetReports> useCaseGetReportsProvider,
      Provider<UseCaseGetReportAuthCredentials> useCaseGetReportAuthCredentialsProvider) {
    return new ReportsFragmentProviderModule_ProvidesViewModelFactory(module, fragmentProvider, useCaseGetReportsProvider, useCaseGetReportAuthCredentialsProvider);
  }

  public static ReportsViewModel proxyProvidesViewModel(ReportsFragmentProviderModule instance,
      ReportsFragment fragment, UseCaseGetReports useCaseGetReports,
      UseCaseGetReportAuthCredentials useCaseGetReportAuthCredentials) {
    // A null from providesViewModel becomes a NullPointerException carrying the quoted message,
    // rather than a null injection.
    return Preconditions.checkNotNull(instance.providesViewModel(fragment, useCaseGetReports, useCaseGetReportAuthCredentials), "Cannot return null from a non-@Nullable @Provides method");
  }
}
