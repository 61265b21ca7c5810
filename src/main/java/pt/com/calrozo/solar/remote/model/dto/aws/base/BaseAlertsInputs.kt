/*
 * Builds Gson request bodies for alert calls, each wrapping its content under an "alertParameters"
 * key. String values from key/value pairs are typed on the way in, becoming JSON booleans,
 * integers or plain strings. The housedId and deviceId fields come from BaseRequestModel.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.base

import com.google.gson.JsonObject

open class BaseAlertsInputs : BaseRequestModel() {

    fun buildBody(pair: Pair<String, String>): JsonObject {
        val body = JsonObject()
        val params = JsonObject()

        // A value that parses as Boolean true is stored as a JSON boolean, and anything else is
        // tried as an integer, so ("threshold", "50") gives {"alertParameters":{"threshold":50}}
        // while ("name", "x") stays a string.
        if (pair.second.toBoolean()) {
            params.addProperty(pair.first, pair.second.contains("true"))
        } else {
            if (pair.second.toIntOrNull() != null) {
                params.addProperty(pair.first, Integer.parseInt(pair.second))
            } else {
                params.addProperty(pair.first, pair.second)
            }
        }
        body.add("alertParameters", params)
        return body
    }

    fun buildBody(
        pair: Pair<String, String>,
        conditions: List<Pair<String, String>>
    ): JsonObject {
        val body = JsonObject()
        body.add("alertParameters", buildAlertsParams(listOf(pair), conditions))
        return body
    }

    /**
     * Yields the same body as the two-argument buildBody.
     */
    fun buildUpdateBody(
        pair: Pair<String, String>,
        conditions: List<Pair<String, String>>
    ): JsonObject {
        val body = JsonObject()
        body.add("alertParameters", buildAlertsParams(listOf(pair), conditions))
        return body
    }

    private fun buildAlertsParams(
        pairs: List<Pair<String, String>>,
        conditions: List<Pair<String, String>>
    ): JsonObject {
        val body = JsonObject()
        // Top-level pairs are written as strings, without the type conversion applied to
        // conditions.
        pairs.map { body.addProperty(it.first, it.second) }

        // conditions
        val conditionsObj = JsonObject()
        // Alert conditions
        conditions.map {
            // Integers are checked before booleans here, so ("days", "3") becomes 3 and ("on",
            // "true") becomes true.
            if (it.second.toIntOrNull() == null)
                if (it.second.toBoolean())
                    conditionsObj.addProperty(it.first, it.second.contains("true"))
                else
                    conditionsObj.addProperty(it.first, it.second)
            else
                conditionsObj.addProperty(it.first, it.second.toInt())
        }

        body.add("conditions", conditionsObj)

        return body
    }

    /**
     * Builds only the conditions object, with no top-level pairs.
     */
    private fun buildAlertsParams(conditions: List<Pair<String, String>>): JsonObject {
        return JsonObject().apply {
            // conditions
            add("conditions", JsonObject().apply {
                // Alert conditions
                conditions.map {
                    if (it.second.toIntOrNull() == null)
                        if (it.second.toBoolean())
                            addProperty(it.first, it.second.contains("true"))
                        else
                            addProperty(it.first, it.second)
                    else
                        addProperty(it.first, it.second.toInt())
                }
            })
        }
    }
}
