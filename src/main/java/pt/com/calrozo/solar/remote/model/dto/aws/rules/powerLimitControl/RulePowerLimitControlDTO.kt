package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl

import com.google.gson.annotations.Expose

/**
 * One power-limit-control rule; its desired and reported configurations sit under rules.
 */
data class RulePowerLimitControlDTO(
        @Expose
        var rules: RulePowerLimitControlDetailDTO? = null
)
