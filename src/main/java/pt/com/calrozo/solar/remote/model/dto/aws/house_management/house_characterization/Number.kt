/*
 * Same shape as InstallationYear: a list of allowed integers plus an editable, nullable chosen
 * value.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class Number(
    @Expose
    val supportedValues: List<Int>,

    @Expose
    var value: Int?
)
