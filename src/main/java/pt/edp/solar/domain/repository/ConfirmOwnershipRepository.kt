package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import java.io.IOException
import pt.edp.solar.data.repository.ConfirmOwnershipRepositoryImpl

/**
 * The result type is the nested Result of the data-layer implementation. Renaming or moving that
 * class breaks this domain contract.
 */
interface ConfirmOwnershipRepository {
    /**
     * Confirms ownership with the provided data
     * @param requestBody contains the data needed to confirm ownership
     * @return Result indicating the operation result
     */
    @Throws(IOException::class)
    suspend fun confirmOwnerShip(requestBody: JsonObject): ConfirmOwnershipRepositoryImpl.Result
}
