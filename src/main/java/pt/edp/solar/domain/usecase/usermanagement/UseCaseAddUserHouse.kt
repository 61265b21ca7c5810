/*
 * Adds a user to a house by sending UserManagementRepository the houseId and a body, both taken
 * from the same input DTO. Any Exception goes to throwCancelation with a block that yields false.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.UserHouseInputModelDTO
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseAddUserHouse @Inject constructor(private val repository: UserManagementRepository) {
    suspend fun execute(params: UserHouseInputModelDTO): Boolean {
        return try {
            val houseId = params.houseId
            // This is built inside the try, so an exception from createAddUserInputModelBody is
            // caught and handled the same way as a repository failure.
            val body = params.createAddUserInputModelBody()
            repository.addHouseUser(houseId, body)
        } catch (e: Exception) {
            e.throwCancelation { false }
        }
    }
}
