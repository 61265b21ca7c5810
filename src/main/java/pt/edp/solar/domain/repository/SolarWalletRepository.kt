/*
 * Reads a house's wallet data for a resolution and year, both passed as plain Strings.
 */
package pt.edp.solar.domain.repository

import pt.com.calrozo.solar.remote.model.dto.SolarWalletDto

interface SolarWalletRepository {

    suspend fun getWalletData(
        houseId: String,
        resolution: String,
        year: String
    ): SolarWalletDto
}
