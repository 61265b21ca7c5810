/*
 * Sends a contact request for a clientId with a JsonObject body and returns a RequestContactDTO.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.sso.RequestContactDTO

interface RequestContactRepository {
    suspend fun requestContact(
        clientId: String,
        args: JsonObject
    ): RequestContactDTO
}
