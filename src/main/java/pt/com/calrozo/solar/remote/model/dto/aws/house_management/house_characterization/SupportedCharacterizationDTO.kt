/*
 * Groups SupportedValueDTO entries under one characterizationCode; Gson reads those entries from
 * the JSON key "supportedValues" into supportedValueDTOS.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SupportedCharacterizationDTO(
    @Expose val characterizationCode: String,
    @SerializedName("supportedValues") @Expose val supportedValueDTOS: List<SupportedValueDTO>
)
