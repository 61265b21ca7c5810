/*
 * Collects string attributes by name and turns them into a flat Gson JsonObject; adding a name
 * again replaces its earlier value.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.base

import com.google.gson.JsonObject

open class BaseInputModel {
    private val attributes: MutableMap<String, String> = hashMapOf()

    fun createBody(): JsonObject {
        return JsonObject().apply {
            attributes.forEach { entry ->
                addProperty(entry.key, entry.value)
            }
        }
    }

    fun addAttribute(name: String, value: String) {
        attributes[name] = value
    }
}
