/*
 * Loads the improve-consumption recommendation chart for one house from the metering repository
 * and returns the repository's result, or on an exception whatever throwCancelation yields.
 */
package pt.edp.solar.domain.usecase.consumption.recommendation

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.edp.solar.data.repository.MeteringRepositoryImpl
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetImproveConsumptionRecommendation @Inject constructor(private val repository: MeteringRepositoryImpl) {

    /**
     * Any Exception goes to throwCancelation with a hasError = true result as fallback.
     */
    suspend fun execute(houseId: String) =
        try {
            // houseId is passed on as is, and blank ids are not checked here.
            repository.getImproveConsumptionRecommendationChart(houseId)
        } catch (ex: Exception) {
            throwCancelation(ex) { ImproveConsumptionRecommendationDTO(hasError = true) }
        }

}
