/*
 * Reports whether wallet data can be fetched for a house for the current calendar year, treating
 * any successful repository call as existing data and any thrown exception as absent data.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import java.util.Calendar
import javax.inject.Inject
import pt.edp.solar.domain.repository.SolarWalletRepository
import pt.edp.solar.domain.usecase.throwCancelation

/**
 * Check if solar wallet data exists.
 */
class UseCaseHasSolarWalletData @Inject constructor(
    private val repository: SolarWalletRepository) {

    suspend fun execute(houseId: String): Boolean {
        return try {
            repository.getWalletData(
                houseId,
                "Y",
                Calendar.getInstance().get(Calendar.YEAR).toString())

            // The fetched data is discarded, so the result depends only on whether the call threw.
            true
        } catch (exception: Exception) {
            throwCancelation(exception) { false }
        }
    }

}
