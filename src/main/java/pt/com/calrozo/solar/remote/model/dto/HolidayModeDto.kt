/*
 * Identifies a module and carries its holiday period, which createBody turns into a request body.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class HolidayModeDto(
    @Expose
    val houseId: String,
    @Expose
    val deviceId: String,
    @Expose
    val moduleId: String,
    @Expose
    val holiday: HolidayDto
) {
    /**
     * The body holds only the holiday dates, as {"holiday":{"departDate":…,"returnDate":…}}, and
     * leaves out houseId, deviceId and moduleId.
     */
    fun createBody(): JsonObject {
        return JsonObject().apply {
            add("holiday", JsonObject().apply {
                // A null date becomes JsonNull, not a missing key.
                addProperty("departDate", holiday.departDate)
                addProperty("returnDate", holiday.returnDate)
            })
        }

    }
}
