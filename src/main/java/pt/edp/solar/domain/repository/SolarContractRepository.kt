/*
 * Checks a solar contract by partner number and updates its email from a JsonObject, and both
 * return SolarRecordValidation.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.edp.solar.domain.register.sso.SolarRecordValidation

interface SolarContractRepository{

    suspend fun checkSolarContract(partnerNumber: String): SolarRecordValidation
    suspend fun updateSolarContractEmail(bodyArgs: JsonObject): SolarRecordValidation
}
