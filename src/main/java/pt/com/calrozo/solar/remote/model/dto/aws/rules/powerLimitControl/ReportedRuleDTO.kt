/*
 * One reported power-limit rule: a set of module ids and the limit for them.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl

import com.google.gson.annotations.Expose

data class ReportedRuleDTO(
        @Expose
        var moduleIds: ModuleIdsDTO? = null,
        @Expose
        var powerLimit: Float? = null
)
