/*
 * Schedule state with an enabled flag and rules list, defaulting to false and empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired

import com.google.gson.annotations.Expose

data class Reported(
    @Expose var  enabled: Boolean? = false,
    @Expose var  rules: List<ReportedRule>? = emptyList()
)
