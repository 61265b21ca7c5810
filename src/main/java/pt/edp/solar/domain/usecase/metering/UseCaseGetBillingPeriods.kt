/*
 * Loads billing periods for one house from MeteringRepository and returns the DTO unchanged. On
 * any Exception, throwCancelation is called with a fallback DTO.
 */
package pt.edp.solar.domain.usecase.metering

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodsDTO
import pt.edp.solar.domain.repository.MeteringRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetBillingPeriods @Inject constructor(private val repository: MeteringRepository) {

    suspend fun execute(houseId: String): BillingPeriodsDTO {
        return try {
            repository.getBillingPeriods(houseId)
        } catch (e: Exception) {
            // The fallback DTO holds an empty period list and passes true as its second
            // constructor argument.
            throwCancelation(e) { BillingPeriodsDTO(emptyList(), true) }
        }
    }
}
