/*
 * Carries a house id and a private string map, and turns the map into a JSON body; equality and
 * hashing use houseId only.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject

data class HouseInfoDTO(
        var houseId: String = ""
) {
    private val attributes: MutableMap<String, String> = mutableMapOf()

    /**
     * Copies each map entry as a string property into a nested object under "houseinfo". houseId
     * is not written, and an empty map gives an empty nested object.
     */
    fun createBody(): JsonObject {
        val body = JsonObject()

        val attributeObject = JsonObject()

        for ( attribute in attributes ) {
            attributeObject.addProperty(attribute.key, attribute.value)
        }



        body.add("houseinfo", attributeObject)

        return body
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseInfoDTO) return false

        if (houseId != other.houseId) return false

        return true
    }

    override fun hashCode(): Int {
        return houseId.hashCode()
    }



}
