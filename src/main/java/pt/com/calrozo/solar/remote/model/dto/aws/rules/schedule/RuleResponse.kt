package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule

import com.google.gson.annotations.Expose

/**
 * Response of a rule create/update. The repository also builds it with ruleId "409" (conflict),
 * "400" or "success".
 */
data class RuleResponse(
    @Expose var ruleId: String? = null
)
