package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule

import com.google.gson.annotations.Expose

/**
 * Response of the rule list requests; a missing rules key stays null.
 */
data class RuleList(
    @Expose val rules: List<Rule>? = null
)
