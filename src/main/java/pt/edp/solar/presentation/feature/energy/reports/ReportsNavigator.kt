/*
 * Callbacks the reports view model uses to show loading, the report list, a report's text, the
 * subtitle or an empty state.
 */
package pt.edp.solar.presentation.feature.energy.reports

import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportListDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface ReportsNavigator : BaseNavigator {
    fun populate(reportHtml: String)
    fun loadEmptyView()
    fun loading(flag: Boolean)
    fun getReports(reports: ReportListDTO)
    fun updateSubTitle(value: String)
}
