/*
 * Builds the reports view model for the reports fragment, with the report-listing and report auth
 * credentials use cases.
 */
package pt.edp.solar.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel

@Module
class  ReportsFragmentProviderModule  {

    @Provides
    fun providesViewModel(fragment: ReportsFragment,
                          useCaseGetReports: UseCaseGetReports,
                          useCaseGetReportAuthCredentials: UseCaseGetReportAuthCredentials): ReportsViewModel {
        // The view model is fetched through the fragment's ViewModel store and then filled in, so
        // repeated injections update the same instance.
        return ViewModelProviders.of(fragment).get(ReportsViewModel::class.java).apply {
            lifeCycleOwner = fragment
            this.useCaseGetReports = useCaseGetReports
            // The credentials use case goes into the field named useCase.
            this.useCase = useCaseGetReportAuthCredentials
        }
    }
}
