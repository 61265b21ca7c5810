/*
 * Pairs the desired and reported power-limit control states, either of which may be null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl

import com.google.gson.annotations.Expose

data class RulePowerLimitControlDetailDTO (
        @Expose
        var desired: ReportedDTO? = null,
        @Expose
        var reported: ReportedDTO? = null
)
