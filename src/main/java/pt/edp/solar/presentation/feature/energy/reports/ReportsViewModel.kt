/*
 * Loads monthly reports for the default house and drives a ReportsNavigator. loadView shows the
 * loading state and requests the list. refreshToken re-requests either the list or a single
 * report, and getReport fetches one report's text and passes it to populate. Each fetch runs
 * inside launch and clears the loading flag once the use case returns.
 */
package pt.edp.solar.presentation.feature.energy.reports

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReport
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports
import pt.edp.solar.presentation.base.BaseViewModel

@HiltViewModel
class ReportsViewModel @Inject constructor(
    private val useCaseGetReports: UseCaseGetReports,
    private val useCaseGetReport: UseCaseGetReport,
    houseManager: HouseManager
) : BaseViewModel<ReportsNavigator>(houseManager) {

    companion object {
        private const val REPORT_TYPE = "monthly"
    }

    fun loadView() {
        navigator.loading(true)
        getReports(false)
    }

    /**
     * finishIt marks the retry. An empty list on the first call goes through refreshToken(null),
     * which calls back here with true. After at most one retry, an empty list shows the empty
     * view.
     */
    private fun getReports(finishIt: Boolean) {
        val houseId = houseManager.getDefaultHouseId()
        launch {
            val reports = useCaseGetReports.execute(houseId, REPORT_TYPE)

            navigator.loading(false)
            if (reports.isEmpty()) {
                if (finishIt) {
                    navigator.loadEmptyView()
                } else {
                    refreshToken(null)
                }
            } else if (reports.mostRecent?.id?.isNotBlank() == true) {
                navigator.getReports(reports)
            } else {
                navigator.loadEmptyView()
            }
        }
    }

    /**
     * A null id re-requests the list in its final, no-retry mode, and any other id loads that
     * single report.
     */
    fun refreshToken(reportId: String?) {
        navigator.loading(true)
        if (reportId == null) {
            getReports(true)
        } else {
            getReport(reportId)
        }
    }

    fun getReport(reportId: String) {
        val houseId = houseManager.getDefaultHouseId()
        launch {
            val text = useCaseGetReport.execute(houseId, REPORT_TYPE, reportId)
            navigator.loading(false)
            navigator.populate(text)
        }
    }
}
