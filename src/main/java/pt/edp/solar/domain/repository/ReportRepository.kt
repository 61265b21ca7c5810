/*
 * Fetches one report by house, type and id as a raw String.
 */
package pt.edp.solar.domain.repository

interface ReportRepository {

    suspend fun report(houseId: String, reportType: String, reportId: String): String
}
