/*
 * Nullable, mutable boolean, so unset, true and false stay distinct.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class WallBoxDTO(
    @Expose var value: Boolean?
)
