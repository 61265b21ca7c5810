/*
 * Pairs a list of allowed integer options with the selected one, which stays null until set.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class InstallationYear(
    @Expose
    val supportedValues: List<Int>,

    @Expose
    var value: Int?
)
