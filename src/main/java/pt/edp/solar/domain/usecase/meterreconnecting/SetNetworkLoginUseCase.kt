/*
 * Forwards a network login string to the meter through the repository and returns its Boolean
 * result; an exception goes to throwCancelation with false as fallback.
 */
package pt.edp.solar.domain.usecase.meterreconnecting

import javax.inject.Inject
import pt.edp.solar.domain.repository.MeterRepository
import pt.edp.solar.domain.usecase.throwCancelation

/*
    Send the network login to the meter
 */

class SetNetworkLoginUseCase @Inject constructor(private val repository: MeterRepository) {
    suspend fun execute(param: String): Boolean {
        return try {
            repository.setNetworkLogin(param)
        } catch (e: Exception) {
            throwCancelation(e) { false }
        }
    }
}
