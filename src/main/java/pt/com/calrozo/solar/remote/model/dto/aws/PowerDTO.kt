/*
 * Holds a contracted power value and its cost rate, both defaulting to zero.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class PowerDTO(
        @Expose
        var contracted: Float = 0F,
        @Expose
        var costRate: Float = 0F
)
