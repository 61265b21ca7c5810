/*
 * Models one component entry, where uniqueName maps from the JSON key unique_name.
 */
package pt.com.calrozo.solar.remote.model.dto.medallia

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The value stays a raw JsonElement, so readers must check whether it is a primitive, array or
 * object before use.
 */
data class ComponentItemDTO(
    @Expose
    val id: Int,

    @Expose
    val type: String,

    @Expose
    @SerializedName("unique_name")
    val uniqueName: String,

    @Expose
    val value: JsonElement,

    @Expose
    val isCsat: Boolean
)
