/*
 * Loads solar wallet data for a house for a given resolution and year, and maps it into the domain
 * SolarWallet model.
 */
package pt.edp.solar.domain.usecase.solarwallet

import javax.inject.Inject
import pt.edp.solar.domain.model.solarwallet.SolarWallet
import pt.edp.solar.domain.model.solarwallet.toSolarWallet
import pt.edp.solar.domain.repository.SolarWalletRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetSolarWallet @Inject constructor(
    private val repository: SolarWalletRepository
) {
    suspend fun execute(
        houseId: String,
        resolution: String,
        year: String
    ) = try {
        // The same resolution string goes to both the repository call and toSolarWallet.
        repository
            .getWalletData(houseId, resolution, year)
            .toSolarWallet(resolution)
    } catch (e: Exception) {
        // A caught exception yields a default SolarWallet through throwCancelation.
        e.throwCancelation {
            SolarWallet()
        }
    }
}
