/*
 * Declares suspend single sign-on calls, each keyed by clientId: check a register by tax number
 * and consumer id, fetch CRM customer details, and register the customer. Results are domain
 * validation models, not DTOs.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.edp.solar.domain.register.sso.CRMRecordValidation
import pt.edp.solar.domain.register.sso.SSORecordValidation
import pt.edp.solar.domain.register.sso.SSORegisterComplete

interface SingleSignOnRepository {

    suspend fun checkSSORegister(
        clientId: String,
        taxNumber: String,
        appSolarConsumerId: String
    ): SSORecordValidation

    suspend fun getCustomerDetails(
        clientId: String,
        taxNumber: JsonObject
    ): CRMRecordValidation

    suspend fun registerCustomerSSO(
        clientId: String,
        consumer: String,
        taxNumber: JsonObject
    ): SSORegisterComplete
}
