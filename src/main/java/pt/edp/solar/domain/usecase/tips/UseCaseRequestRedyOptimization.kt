/*
 * Sends a tip status change to TipsRepository for the house named inside the request. The houseId
 * is passed twice: as a separate argument and inside the request body. Any Exception goes to
 * throwCancelation with a block that logs the exception and the houseId and yields false.
 */
package pt.edp.solar.domain.usecase.tips

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.analytics.TipChangeStatusRequestDTO
import pt.edp.solar.domain.repository.TipsRepository
import pt.edp.solar.domain.usecase.throwCancelation

import timber.log.Timber

class UseCaseRequestRedyOptimization @Inject constructor(
    private val repository: TipsRepository
) {
    suspend fun execute(request: TipChangeStatusRequestDTO): Boolean {
        return try {
            repository.putTipChangeStatus(request.houseId, request)
        } catch (e: Exception) {
            e.throwCancelation {
                Timber.e(e, "Unable to request optimization of redy tip with houseId %s", request.houseId)
                false
            }
        }
    }
}
