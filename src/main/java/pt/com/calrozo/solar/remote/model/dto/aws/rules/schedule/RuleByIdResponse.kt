package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule

import com.google.gson.annotations.Expose

/**
 * Response of GET house/{houseId}/rule/id/{ruleId}.
 */
data class RuleByIdResponse(
    @Expose val rule: Rule? = null
)
