/*
 * Holds a list of SupportedCharacterizationDTO entries that Gson reads from the JSON key
 * "supportedCharacterization", a different name from the property.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HouseCharacterizationDTO(
    @SerializedName("supportedCharacterization") @Expose val supportedCharacterizationDTO: List<SupportedCharacterizationDTO>
)
