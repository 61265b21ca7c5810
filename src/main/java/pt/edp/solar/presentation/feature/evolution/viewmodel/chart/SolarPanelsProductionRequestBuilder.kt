/*
 * Builds a recommendation request that carries only the default house id, which is read from the
 * house manager on each build call.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

import jakarta.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.edp.solar.domain.manager.house.HouseManager

class SolarPanelsProductionRequestBuilder @Inject constructor(
    private val houseManager: HouseManager
) {

    /**
     * Each call creates a new DTO, so a caller that changes it does not affect later requests.
     */
    fun build(): ImproveConsumptionRecommendationDTO =
        ImproveConsumptionRecommendationDTO().apply {
            houseId = houseManager.getDefaultHouseId()
        }

}
