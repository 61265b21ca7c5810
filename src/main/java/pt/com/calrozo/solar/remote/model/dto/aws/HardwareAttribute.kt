/*
 * Gson-mapped hardware value of any JSON type with an optional unit.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HardwareAttribute (

    @Expose
    var value: Any? = null,

    @Expose
    var unit: String? = null
)
