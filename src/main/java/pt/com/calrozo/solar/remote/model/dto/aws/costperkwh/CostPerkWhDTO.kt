/*
 * One cost figure, 0.0 by default, paired with an optional hour label that stays null unless set.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.costperkwh

import com.google.gson.annotations.Expose

data class CostPerkWhDTO(
    @Expose var cost: Double = 0.0,
    @Expose var hour: String? = null
)
