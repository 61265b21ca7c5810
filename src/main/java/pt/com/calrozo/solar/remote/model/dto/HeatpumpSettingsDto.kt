/*
 * Holds a heat pump's settings as flags, a heat source name and temperatures, with snake_case
 * property names that Gson matches directly as JSON keys because no @SerializedName is given.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class HeatpumpSettingsDto(
    @Expose
    val automatic_schedule_adjust_target: Boolean,
    @Expose
    val automatic_schedule_heat_source: String,
    @Expose
    val cleansing_temperature: Number,
    @Expose
    val distributed_computing_enabled: Boolean,
    @Expose
    val dsr_enabled: Boolean,
    @Expose
    val frost_protection_enabled: Boolean,
    @Expose
    val max_temp: Number,
    @Expose
    val target_temperature_control_enabled: Boolean
) {
    override fun toString(): String {
        return "HeatpumpSettingsDto(automatic_schedule_adjust_target=$automatic_schedule_adjust_target, automatic_schedule_heat_source=$automatic_schedule_heat_source, cleansing_temperature=$cleansing_temperature, distributed_computing_enabled=$distributed_computing_enabled, dsr_enabled=$dsr_enabled, frost_protection_enabled=$frost_protection_enabled, max_temp=$max_temp, target_temperature_control_enabled=$target_temperature_control_enabled)"
    }
}
