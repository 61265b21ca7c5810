/*
 * Pairs the allowed text options for week loading days with the chosen one, null until set.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class WeekLoadingDays(
    @Expose
    val supportedValues: List<String>,

    @Expose
    var value: String?
)
