/*
 * Top of the layout tree, grouping the notification, energy and smart-home sections as nullable
 * fields.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StructureDTO(

    @Expose
    var notifications: Map<String, String>? = emptyMap(),

    @Expose
    var energy: EnergyDTO? = EnergyDTO(),

    @SerializedName("smarthome")
    @Expose
    var smartHome: SmartHomeDTO? = null
)
