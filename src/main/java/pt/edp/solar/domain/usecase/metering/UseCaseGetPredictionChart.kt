/*
 * Fetches a house's prediction chart and folds every outcome into a PredictionDTO, so callers
 * check isError instead of catching exceptions, except cancellation.
 */
package pt.edp.solar.domain.usecase.metering

import java.util.concurrent.CancellationException

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import pt.edp.solar.domain.repository.MeteringRepository

class UseCaseGetPredictionChart @Inject constructor(
    private val repository: MeteringRepository
) {
    suspend fun execute(houseId: String): PredictionDTO {
        return try {
            val prediction = repository.getPrediction(houseId)

            // A null or empty chart is reported exactly like a failure, with isError = true.
            if (prediction.predictionChart.isNullOrEmpty()) {
                PredictionDTO(isError = true)
            } else {
                prediction
            }
        }catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Any other failure gives an error DTO.
            PredictionDTO(isError = true)
        }
    }
}
