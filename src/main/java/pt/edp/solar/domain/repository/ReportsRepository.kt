/*
 * Lists a house's reports of one type as a ReportListDTO.
 */
package pt.edp.solar.domain.repository

import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportListDTO

interface ReportsRepository {
    suspend fun reports(houseId: String, reportType: String): ReportListDTO
}
