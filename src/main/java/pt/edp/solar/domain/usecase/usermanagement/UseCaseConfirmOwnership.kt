/*
 * Forwards a raw Gson JsonObject to ConfirmOwnershipRepository and returns the Result type nested
 * in its data-layer implementation. Unlike the other use cases here, nothing is caught, so
 * exceptions reach the caller.
 */
package pt.edp.solar.domain.usecase.usermanagement

import com.google.gson.JsonObject

import java.io.IOException

import javax.inject.Inject

import pt.edp.solar.data.repository.ConfirmOwnershipRepositoryImpl
import pt.edp.solar.domain.repository.ConfirmOwnershipRepository

class UseCaseConfirmOwnership @Inject constructor(private val repository: ConfirmOwnershipRepository) {
    @Throws(IOException::class)
    suspend fun execute(requestBody: JsonObject): ConfirmOwnershipRepositoryImpl.Result {
        return repository.confirmOwnerShip(requestBody)
    }
}
