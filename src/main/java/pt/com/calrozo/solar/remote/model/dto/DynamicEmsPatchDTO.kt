/*
 * Carries a single exposed operationMode field and is tagged JsonConvertible.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.base.JsonConvertible

data class DynamicEmsPatchDTO (
    @Expose
    val operationMode: String
): JsonConvertible
