/*
 * Declares suspend operations on a house's notifications, authorizations and characterization,
 * each scoped by houseId. Reads return DTOs, and writes take a JsonObject body and return a
 * Boolean.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationListDTO

interface HouseManagementRepository {
    /**
     * quantity and cursor are nullable, so both can be left out, while type is required.
     */
    suspend fun getNotificationList(
        houseId: String,
        type: String,
        quantity: String?,
        cursor: String?,
    ): NotificationListDTO

    suspend fun updateNotificationList(
        houseId: String,
        messagesBody: JsonObject,
    ): Boolean

    suspend fun getAuthorizations(
        houseId: String,
    ): AuthorizationsDto

    suspend fun patchAuthorization(
        houseId: String,
        authorization: JsonObject
    ): Boolean

    suspend fun getHouseCharacterization(
       houseId: String,
    ): HouseCharacterizationDTO

    suspend fun putHouseCharacterization(houseId: String, characterizationDto: JsonObject): Boolean
}
