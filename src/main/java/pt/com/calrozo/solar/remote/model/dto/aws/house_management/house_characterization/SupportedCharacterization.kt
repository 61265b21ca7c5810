/*
 * Groups the SupportedValue entries that apply under one characterization code string, as a record
 * whose fields are marked @Expose for Gson.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class SupportedCharacterization(
    @Expose
    val characterizationCode: String,

    @Expose
    val supportedValues: List<SupportedValue>
)
