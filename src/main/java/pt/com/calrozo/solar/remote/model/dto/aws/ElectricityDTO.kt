/*
 * Holds one house-linked electricity record for Gson; every field is nullable and defaults to
 * null, so absent JSON keys stay null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import java.util.Date

data class ElectricityDTO(

        @Expose var additionDate: Date? = null,
        @Expose var validFrom: Date? = null,
        @Expose var houseId: String? = null,
        @Expose var cycle: String? = null,
        @Expose var power: PowerDTO? = null,
        @Expose var geography: String? = null,
        @Expose var hourOption: String? = null,
        @Expose var type: String? = null

)
