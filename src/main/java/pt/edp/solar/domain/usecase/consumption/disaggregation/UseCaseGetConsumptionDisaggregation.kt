/*
 * Fetches a consumption disaggregation from the metering repository for the given request, and
 * gives any exception, together with a fallback DTO, to throwCancelation.
 */
package pt.edp.solar.domain.usecase.consumption.disaggregation

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationRequestDTO
import pt.edp.solar.data.repository.MeteringRepositoryImpl
import pt.edp.solar.domain.usecase.throwCancelation

/**
 * Injects the concrete MeteringRepositoryImpl rather than an interface, so bindings and tests must
 * supply that class.
 */
class UseCaseGetConsumptionDisaggregation @Inject constructor(private val mBaseService: MeteringRepositoryImpl) {

    /**
     * Any Exception goes to throwCancelation with an empty list and false as fallback; Errors are not caught.
     */
    suspend fun execute(
        consumptionDisaggregationRequestDTO: ConsumptionDisaggregationRequestDTO
    ) =
        try {
            mBaseService.getDisaggregation(consumptionDisaggregationRequestDTO)
        } catch (ex: Exception) {
            // The fallback lambda is only reached after an exception is caught; its DTO has no
            // items and false.
            throwCancelation(ex) { ConsumptionDisaggregationDTO(emptyList(), false) }
        }

}
