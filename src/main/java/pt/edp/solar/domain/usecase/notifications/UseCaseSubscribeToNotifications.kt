/*
 * Registers a device token for notifications through the user management repository and returns
 * its boolean result; if the call throws, throwCancelation receives the exception with false as
 * the fallback.
 */
package pt.edp.solar.domain.usecase.notifications

import javax.inject.Inject
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.usecase.throwCancelation

/**
 * Device token registration.
 */
class UseCaseSubscribeToNotifications @Inject
constructor(private val mBaseService: UserManagementRepository) {
    suspend fun execute(token: String): Boolean {
        return try {
            mBaseService.deviceRegistration(token)
        } catch (exception: Exception) {
            throwCancelation(exception) { false }
        }
    }
}
