/*
 * Loads a house's authorizations through HouseManagementRepository and passes any exception to
 * throwCancelation with an empty fallback.
 */
package pt.edp.solar.domain.usecase.house.edit

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetAuthorizations @Inject  constructor(private val repository: HouseManagementRepository){
    suspend fun execute(houseId: String): AuthorizationsDto {
        return try {
            repository.getAuthorizations(houseId)
        } catch (e: Exception) {
            // Catching Exception also catches coroutine CancellationException, so it reaches
            // throwCancelation too, paired with an empty AuthorizationsDto fallback.
            e.throwCancelation { AuthorizationsDto(emptyList()) }
        }
    }
}
