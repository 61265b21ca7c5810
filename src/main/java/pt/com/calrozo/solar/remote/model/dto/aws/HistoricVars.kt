/*
 * Gson model of supported historic variable names plus a string-keyed map of HistoricVar entries.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HistoricVars(
        @Expose
        var supported: MutableList<String> = arrayListOf(),

        @Expose
        var historicVar:  MutableMap<String, HistoricVar> = mutableMapOf()
)
