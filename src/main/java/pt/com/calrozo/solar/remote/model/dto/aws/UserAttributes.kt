/*
 * Reads named attributes out of a map that may hold Gson JsonPrimitive values or plain objects. A
 * missing name gives an empty string or false.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonPrimitive

data class UserAttributes(var attributeName: Map<String, Any> = HashMap()) {
    /**
     * A JsonPrimitive is read through asString, and any other value is cast to String.
     */
    fun getAttribute(name: String): String {
        val attr = attributeName[name]
        return if (attr != null) {
            if (attr is JsonPrimitive) {
                attr.asString
            } else {
                attr as String
            }
        } else {
            ""
        }
    }

    fun getAttributeAsBoolean(name: String): Boolean {
        val attr = attributeName[name]
        return if (attr != null) {
            if (attr is JsonPrimitive) {
                attr.asBoolean
            } else {
                // Non-primitive values are parsed from their text, so only "true", in any case,
                // yields true.
                attr.toString().toBoolean()
            }
        } else {
            false
        }
    }
}
