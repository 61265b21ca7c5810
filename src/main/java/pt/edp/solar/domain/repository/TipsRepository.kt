/*
 * Reads a house's tips and changes a tip's status with a typed TipChangeStatusRequestDTO,
 * returning a Boolean.
 */
package pt.edp.solar.domain.repository

import pt.com.calrozo.solar.remote.model.dto.analytics.TipChangeStatusRequestDTO
import pt.com.calrozo.solar.remote.model.dto.analytics.TipDTO

interface TipsRepository {

    suspend fun getTips(houseId: String): TipDTO

    suspend fun putTipChangeStatus(houseId: String, request: TipChangeStatusRequestDTO): Boolean
}
