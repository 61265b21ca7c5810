/*
 * Holds a mutable numeric reading and its unit; either may be null.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class MeasurementDTO (
    @Expose
    var value: Number?,
    @Expose
    var unit: String?
)
