/*
 * Holds water-heater holiday settings and serialises the holiday period into a Gson request body.
 */
package pt.edp.solar.domain.model.waterheater

import com.google.gson.JsonObject

data class HolidayMode(
    val houseId: String?,
    val deviceId: String?,
    val moduleId: String?,
    val holiday: Holiday?
) {
    /**
     * Only the holiday dates go into the body, and the ids are left out. Gson writes a null date,
     * or the dates of a null holiday, as JSON null.
     */
    fun createBody(): JsonObject {
        val data = JsonObject()
        val holidayObject = JsonObject()

        holidayObject.addProperty("departDate", this.holiday?.departDate)
        holidayObject.addProperty("returnDate", this.holiday?.returnDate)
        data.add("holiday", holidayObject)

        return data
    }
}
