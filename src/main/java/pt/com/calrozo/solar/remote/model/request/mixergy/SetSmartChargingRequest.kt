/*
 * Holds one operation mode, marked @Expose so Gson includes it.
 */
package pt.com.calrozo.solar.remote.model.request.mixergy

import com.google.gson.annotations.Expose

data class SetSmartChargingRequest (
    @Expose val operationMode: SmartChargingOperationMode,
)
