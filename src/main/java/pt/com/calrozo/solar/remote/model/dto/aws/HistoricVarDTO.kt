/*
 * Pairs one historic variable value of any JSON type with its unit.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HistoricVarDTO(
        @Expose var value: Any? = null,
        @Expose var unit: String? = null
)
