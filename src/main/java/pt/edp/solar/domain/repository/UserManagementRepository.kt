/*
 * Declares suspend operations on user accounts and house membership: access, account confirmation,
 * device token registration, profile, privacy policy, and house users. Account calls take no
 * houseId, while house user calls do, and writes return a Boolean.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
import pt.com.calrozo.solar.remote.model.dto.aws.HouseUsersResponseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoResponseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.privacy_policy.PrivacyPolicyDTO

interface UserManagementRepository {
    suspend fun getUserAccess(houseId: String): HouseAccess

    suspend fun accountConfirmation(email: String, password: String, newPassword: String): Boolean

    suspend fun deviceRegistration(deviceToken: String): Boolean

    suspend fun deleteRegistration(deviceToken: String): Boolean

    suspend fun getUserInfo(): UserInfoResponseDTO

    suspend fun updateUser(updateUserModel: JsonObject): Boolean

    suspend fun getHouseUsers(houseId: String): HouseUsersResponseDTO

    suspend fun updateHouseUser(houseId: String, editUserAccessInputModel: JsonObject): Boolean

    /**
     * Removal is keyed by email, not by a JsonObject body like the add and update calls.
     */
    suspend fun deleteHouseUser(houseId: String, email: String): Boolean

    suspend fun addHouseUser(houseId: String, addUserInputModel: JsonObject): Boolean

    suspend fun acceptPrivacyPolicy(): Boolean

    suspend fun getPrivacyPolicy(): PrivacyPolicyDTO

}
