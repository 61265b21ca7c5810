/*
 * Wraps a single editable true/false flag that stays null when not set.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization

import com.google.gson.annotations.Expose

data class WallBox(
    @Expose
    var value: Boolean?
)
