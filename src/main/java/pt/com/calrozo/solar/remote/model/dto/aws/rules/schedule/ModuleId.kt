/*
 * Wraps a module id that JSON may send as a plain string or as an array. The nested Gson
 * deserializer stores one string in a list, and value reads it back.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ModuleId{
    private var stringArrayValue: List<String>? = null

    /**
     * Fails if setValues never ran or was given an empty list.
     */
    val value: String
        get() = stringArrayValue!![0]

    fun setValues(moduleId: List<String>) {
        stringArrayValue = moduleId
    }

    class Deserializer : JsonDeserializer<ModuleId?> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ModuleId {
            val id = ModuleId()
            val list = ArrayList<String>()

            if (!json.isJsonArray) {
                list.add(json.asString)
            } else {
                // Later array elements are dropped.
                list.add(json.asJsonArray[0].asString)
            }

            id.setValues(list)


            return id
        }
    }
}
