/*
 * Wraps a map of attribute values read from JSON and reads them back as strings or booleans, with
 * defaults for absent names.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonPrimitive
import com.google.gson.annotations.Expose

data class UserAttributesDTO(
        @Expose
        var attributeName: MutableMap<String, Any> = hashMapOf()
) {
    fun getAttribute(name: String) : String =
        if (attributeName[name] != null) {
            val value = attributeName[name]
            // A non-primitive value must already be a String, or the cast throws
            // ClassCastException.
            if (value is JsonPrimitive)
                value.asString
            else
                value as String
        } else
            ""

    fun getAttributeAsBoolean(name: String): Boolean {
        return if (attributeName[name] != null) {
            val value = attributeName[name]
            if (value is JsonPrimitive)
                // Only the text "true", ignoring case, gives true; a missing name gives false.
                value.asBoolean
            else
                value.toString().toBoolean()
        } else
            false
    }
}
