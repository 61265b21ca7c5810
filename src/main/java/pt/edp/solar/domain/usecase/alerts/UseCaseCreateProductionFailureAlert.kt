/*
 * Wraps the repository's createNoProduction call, passing it the house id and body taken from the
 * input DTO.
 */
package pt.edp.solar.domain.usecase.alerts

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.BaseHouseAlertTypeInputDTO
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseCreateProductionFailureAlert @Inject constructor(
    private val repository: AlertsRepository
) {
    suspend fun execute(houseAlertTypeInputDTO: BaseHouseAlertTypeInputDTO): String {
        return try {
            repository.createNoProduction(houseAlertTypeInputDTO.housedId, houseAlertTypeInputDTO.body)
        } catch (e: Exception) {
            // Any exception other than CancellationException is printed and becomes an empty
            // string. Cancellation is thrown again, so the coroutine can stop.
            e.throwCancelation { "" }
        }
    }
}
