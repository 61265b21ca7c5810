package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import pt.com.calrozo.solar.remote.model.dto.aws.HouseUserDTO
import pt.edp.solar.domain.repository.UserManagementRepository

class UseCaseGetHouseUsers @Inject constructor(private val repository: UserManagementRepository) {

    suspend fun execute(houseId: String): List<HouseUserDTO> {
        return try {
           repository.getHouseUsers(houseId).houseUsers
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other exception yields an empty list, so an error looks the same as a house without
            // users.
            listOf()
        }
    }
}
