/*
 * Gson model of contracted power and its cost rate, both defaulting to zero.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class Power(
    @Expose
    var contracted: Float = 0f,
    @Expose
    var costRate: Float = 0f
)
