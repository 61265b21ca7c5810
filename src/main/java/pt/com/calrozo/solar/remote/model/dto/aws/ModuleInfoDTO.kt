/*
 * Gathers user attributes as name-value strings, then createBody nests them under
 * moduleinfo.userAttributes in a Gson JsonObject; houseId and moduleId stay out of the body.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject

data class ModuleInfoDTO(
    private val userAttributes: MutableMap<String, String> = HashMap(),
    var houseId: String = "",
    var moduleId: String = ""
){
    fun createBody(): JsonObject {
        val body = JsonObject()
        val attributes = JsonObject()
        userAttributes.forEach { (key, value) ->
            // Values mentioning "true"/"false" are sent as booleans, everything else as strings
            if (value.contains("true") || value.contains("false"))
                // "trueish" is sent as false; only exactly "true" becomes true.
                attributes.addProperty(key, value == "true")
            else
                attributes.addProperty(key, value)
        }
        val moduleInfo = JsonObject()
        moduleInfo.add("userAttributes", attributes)
        body.add("moduleinfo", moduleInfo)
        return body
    }

    fun addUseAttribute(name: String, value: String){
        // A repeated name overwrites the earlier value, so each key appears once.
        userAttributes[name] = value
    }
}
