/*
 * Lists supported historic variable names and maps names to value entries; the default map keeps
 * insertion order.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HistoricVarsDTO(

        @Expose var supported: List<String> = ArrayList(),
        @Expose var historicVar: Map<String, HistoricVarDTO> = LinkedHashMap()

)
