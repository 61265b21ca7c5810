/*
 * Holds the scheduling and equipment string maps, which are empty by default but still nullable.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure

import com.google.gson.annotations.Expose

data class SmartHomeDTO(

    @Expose
    var scheduling: Map<String, String>? = emptyMap(),

    @Expose
    var equipments: Map<String, String>? = emptyMap()
)
