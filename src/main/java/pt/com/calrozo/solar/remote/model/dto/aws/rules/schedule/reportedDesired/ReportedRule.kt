/*
 * One schedule rule linking a module id to an activity and a power value, which defaults to zero.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired

import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity

data class ReportedRule(
    @Expose var moduleId: String? = "",
    @Expose var activity: Activity? = null,
    @Expose val power: Int = 0
)
