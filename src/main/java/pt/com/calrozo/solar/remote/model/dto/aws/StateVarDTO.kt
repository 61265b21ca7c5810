/*
 * Holds one state variable read from JSON, whose payload nests as {"value": {"value": ...}}, along
 * with its unit, action and key. Each typed getter reads the inner "value" element and converts
 * it, and returns null when the conversion throws.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * POJO representing a state var.
 */

class StateVarDTO {
    @SerializedName("value")
    @Expose
    var valueObject: JsonObject? = null
        private set
    @Expose
    var unit: String? = null
    @Expose
    var action: String? = null
    var key: String? = null

    // Retrieving value from a json object with structure "value" : {"value" : ...}
    val value: Any?
        get() = valueObject!!.get("value")

    fun setValue(value: JsonObject) {
        this.valueObject = value
    }

    val valueAsString: String? get() {
        // A missing inner value gives an empty string, unlike the other getters, which give null.
        // A JSON null here gives the text "null".
        val value = valueObject!!["value"] ?: return ""
        return try {
            if (value is JsonPrimitive)
                value.asString
            else
                value.toString()
        }catch (e: java.lang.Exception){
            null
        }
    }

    val valueAsFloat: Float? get() {
        // Every getter throws NullPointerException if valueObject was never set. For example, an
        // inner "3.5" parses to 3.5F, while an array such as [1] fails toFloat and yields null.
        val value = valueObject!!["value"] ?: return null
        return try {
            if (value is JsonPrimitive)
                value.asFloat
            else
                value.toString().toFloat()
        }catch (e: java.lang.Exception){
            null
        }
    }

    val valueAsInteger: Int? get() {
        val value = valueObject!!["value"] ?: return null
        return try {
            if (value is JsonPrimitive)
                value.asInt
            else
                value.toString().toInt()
        }catch (e: java.lang.Exception){
            null
        }
    }

    val valueAsBoolean: Boolean? get() {
        val value = valueObject!!["value"] ?: return null
        return try {
            if (value is JsonPrimitive)
                value.asBoolean
            else
                value.toString().toBoolean()
        }catch (e: java.lang.Exception){
            null
        }
    }

}
