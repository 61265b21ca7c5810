/*
 * Collects string attributes for a module and turns them into the JSON request body. Callers fill
 * the map through addUseAttribute, then call createBody, which nests the attributes under
 * moduleinfo.userAttributes.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject

data class ModuleInfo(
    private val userAttributes: MutableMap<String, String> = HashMap(),
    var houseId: String = "",
    var moduleId: String = ""
) {
    /**
     * Builds a fresh JsonObject on each call, so later attribute changes show up in the next body.
     */
    fun createBody(): JsonObject {
        val body = JsonObject()
        val attributes = JsonObject()
        for ((key, value) in userAttributes) {
            // Values mentioning true/false are sent as JSON booleans
            if (value.contains("true") || value.contains("false")) {
                // Any value containing true or false becomes a boolean, true only on an exact
                // match: "true" gives true, "istrue" gives false.
                attributes.addProperty(key, value == "true")
            } else {
                attributes.addProperty(key, value)
            }
        }
        val moduleInfo = JsonObject()
        moduleInfo.add("userAttributes", attributes)
        body.add("moduleinfo", moduleInfo)
        return body
    }

    /**
     * Putting an existing name again replaces its earlier value.
     */
    fun addUseAttribute(name: String, value: String) {
        userAttributes.put(name, value)
    }
}
