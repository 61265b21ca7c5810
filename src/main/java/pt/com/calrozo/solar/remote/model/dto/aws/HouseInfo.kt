package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject

/**
 * DTO used to update the house info
 * It contains a single 'houseinfo' key with zero or more key-value attributes
 * To add an attribute, just call addAttribute(key, value)
 */
data class HouseInfo(var houseId: String = "") {
    /**
     * HashMap order is unspecified, so property order in the JSON body may vary.
     */
    private val attributes = HashMap<String, String>()

    /**
     * With addAttribute("a","1") this gives {"houseinfo":{"a":"1"}}. With no attributes it gives
     * {"houseinfo":{}}. houseId is never written into the body.
     */
    fun createBody(): JsonObject {
        val body = JsonObject()

        val houseInfo = JsonObject()
        for ((name, value) in this.attributes) {
            houseInfo.addProperty(name, value)
        }

        body.add("houseinfo", houseInfo)

        return body
    }

    fun addAttribute(name: String, value: String) {
        // Adding an existing name replaces its earlier value.
        this.attributes[name] = value
    }
}
