/*
 * Returns a house's resolutions straight from the metering repository.
 */
package pt.edp.solar.domain.usecase.metering

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.ResolutionsDto
import pt.edp.solar.domain.repository.MeteringRepository

class UseCaseGetResolutions @Inject constructor(
    private val meteringRepository: MeteringRepository
) {
    suspend fun execute(houseId: String): ResolutionsDto {
        // No try/catch here, so repository exceptions reach the caller.
        return meteringRepository.getResolutions(houseId)
    }
}
