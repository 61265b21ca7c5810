/*
 * Gson-mapped historic value of any type with an optional unit, both null by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HistoricVar (
    @Expose
    var value: Any? = null,

    @Expose
    var unit: String? = null
)
