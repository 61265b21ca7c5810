/*
 * Gson model pairing a contracted power amount with its unit, defaulting to zero and empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class ContractedPower(
        @Expose
        var contractedPower: Float = 0.toFloat(),

        @Expose
        var unit: String = "")
