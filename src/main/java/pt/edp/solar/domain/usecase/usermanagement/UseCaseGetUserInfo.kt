/*
 * Loads user info from the user-management repository without arguments and returns the userInfo
 * field of its response.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoDTO
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetUserInfo @Inject constructor(private val repository: UserManagementRepository) {

    suspend fun execute(): UserInfoDTO {
        return try {
            repository.getUserInfo().userInfo
        } catch (exception: Exception) {
            // Failures fall back to a default-constructed UserInfoDTO.
            throwCancelation(exception) { UserInfoDTO() }
        }
    }
}
