/*
 * Pairs the reported and desired schedule states, both typed as Reported and null until set.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule

import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.Reported

data class RuleDetail(
    @Expose var reported: Reported? = null,
    @Expose var desired: Reported? = null
)
