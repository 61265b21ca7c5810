/*
 * Fetches the report list for one house and report type from the reports repository and returns it
 * unchanged as a ReportListDTO, with no mapping applied.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportListDTO
import pt.edp.solar.domain.repository.ReportsRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetReports @Inject constructor(private val repository: ReportsRepository) {
    suspend fun execute(houseId: String, reportType: String): ReportListDTO {
        return try {
            // On exception a default ReportListDTO is the fallback.
            repository.reports(houseId, reportType)
        } catch (e: Exception) {
            throwCancelation(e) { ReportListDTO() }
        }
    }
}
