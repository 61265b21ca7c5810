/*
 * Carries a water heater's settings for Gson, each property named exactly as its JSON key;
 * temperatures are typed Number, so whole or decimal values both fit.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class WaterHeaterSettingsDto(
    @Expose val automatic_schedule_adjust_target: Boolean,
    @Expose val automatic_schedule_heat_source: String,
    @Expose val cleansing_temperature: Number,
    @Expose val distributed_computing_enabled: Boolean,
    @Expose val dsr_enabled: Boolean,
    @Expose val frost_protection_enabled: Boolean,
    @Expose val max_temp: Number,
    @Expose val target_temperature_control_enabled: Boolean)
