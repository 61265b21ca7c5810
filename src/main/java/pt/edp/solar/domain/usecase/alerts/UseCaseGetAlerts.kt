/*
 * Loads a house's alerts from the repository and unwraps them into a HouseAlertsDTO, falling back
 * to a default-constructed one when anything fails.
 */
package pt.edp.solar.domain.usecase.alerts

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsDTO
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetAlerts @Inject constructor(
    private val repository: AlertsRepository
) {
    suspend fun execute(houseId: String): HouseAlertsDTO {
        return try {
            // If getHouseAlertsDTO() returns null, !! throws a NullPointerException, which the
            // catch below also turns into HouseAlertsDTO().
            repository.getAlerts(houseId).getHouseAlertsDTO()!!
        } catch (e: Exception) {
            e.throwCancelation { HouseAlertsDTO() }
        }
    }
}
