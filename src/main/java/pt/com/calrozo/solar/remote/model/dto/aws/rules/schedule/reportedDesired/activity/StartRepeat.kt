/*
 * Holds the weekdays an activity repeats on and writes them as {"daysOfWeek": [...]}, one array
 * entry per element, keeping order and duplicates.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class StartRepeat (
    @Expose
    var daysOfWeek: IntArray
) {
    fun toJson(): JsonElement {

        val days = JsonArray()
        for (day in daysOfWeek) {
            days.add(day)
        }

        val json = JsonObject()
        json.add("daysOfWeek", days)

        return json
    }

    // Compare the array contents, not the array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartRepeat

        return daysOfWeek.contentEquals(other.daysOfWeek)
    }

    /**
     * Content-based hash to match equals, so two instances with equal arrays, e.g. [1,3,5], hash
     * alike and work as map keys.
     */
    override fun hashCode(): Int {
        return daysOfWeek.contentHashCode()
    }
}
