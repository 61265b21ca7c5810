/*
 * Sends a JSON update of a house's alerts to the repository and reports the Boolean it returns.
 */
package pt.edp.solar.domain.usecase.alerts

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseUpdateAlerts @Inject constructor(
    private val repository: AlertsRepository
) {
    suspend fun execute(houseId: String, updateAlertModel: JsonObject): Boolean {
        return try {
            repository.updateAlerts(houseId, updateAlertModel)
        } catch (e: Exception) {
            // False also covers any non-cancellation exception, which is printed first, while
            // cancellation is rethrown.
            e.throwCancelation { false }
        }
    }
}
