/*
 * Fetches one report by house, report type and report id from the report repository; on an
 * exception throwCancelation receives an empty string as fallback.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import javax.inject.Inject
import pt.edp.solar.domain.repository.ReportRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetReport @Inject constructor(private val repository: ReportRepository) {
    suspend fun execute(houseId: String, reportType: String, reportId: String): String {
        return try {
            repository.report(houseId, reportType, reportId)
        } catch (e: Exception) {
            throwCancelation(e) { "" }
        }
    }
}
