/*
 * Immutable banner state that is hidden by default, with integer icon and text fields defaulting
 * to zero and an empty period list.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation

import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO

data class ConsumptionRecommendationBannerState(
        val isVisible: Boolean = false,
        val icon: Int = 0,
        val text: Int = 0,
        val weekText: Int = 0,
        val periodDTOS: List<PeriodDTO> = listOf()
)
