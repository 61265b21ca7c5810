/*
 * Fetches a notification list from the house-management repository, unpacking a nested pair into
 * four arguments.
 */
package pt.edp.solar.domain.usecase.usermanagement

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationListDTO
import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetRedyMailList @Inject constructor(private val repository: HouseManagementRepository) {
    /**
     * The arguments go in order: the first pair's two Strings, then the second pair's two nullable
     * Strings.
     */
    suspend fun execute(params: Pair<Pair<String, String>, Pair<String?, String?>>): NotificationListDTO = try {
        repository.getNotificationList(params.first.first,params.first.second,params.second.first,params.second.second)
    } catch (exception: Exception) {
        throwCancelation(exception) { NotificationListDTO() }
    }
}
