/*
 * Energy amount as a float value paired with a float factor.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation

import com.google.gson.annotations.Expose

data class EnergyDTO(

    @Expose
    val factor: Float,

    @Expose
    val value: Float,
)
