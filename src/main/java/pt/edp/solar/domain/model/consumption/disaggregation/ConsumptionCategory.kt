/*
 * Lists consumption categories, each tying a code string to a label resource and a display colour.
 * The companion get operator turns a code into its category, so callers can write
 * ConsumptionCategory[code].
 */
package pt.edp.solar.domain.model.consumption.disaggregation

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.cobaltBlue1
import pt.edp.solar.core.presentation.ui.theme.cobaltBlue4
import pt.edp.solar.core.presentation.ui.theme.electricGreen1
import pt.edp.solar.core.presentation.ui.theme.electricGreen4
import pt.edp.solar.core.presentation.ui.theme.iceBlue1
import pt.edp.solar.core.presentation.ui.theme.iceBlue4
import pt.edp.solar.core.presentation.ui.theme.semantic6
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen4
import pt.edp.solar.core.presentation.ui.theme.slateGrey4
import pt.edp.solar.core.presentation.ui.theme.violetPurple3

enum class ConsumptionCategory(val value: String, @StringRes val stringRes: Int, val color: Color) {
    /**
     * The first argument of each entry is compared verbatim by get, so a code must match the
     * incoming text exactly.
     */
    ALWAYS_ON("alwaysOn", R.string.disaggregation_always_on, cobaltBlue1),
    COOKING("cooking", R.string.disaggregation_cooking, electricGreen4),
    LIGHTING("lighting", R.string.disaggregation_lighting, electricGreen1),
    ENTERTAINMENT("entertainment", R.string.disaggregation_entertainment, violetPurple3),
    SPACE_HEATING("spaceHeating", R.string.disaggregation_space_heating, seaweedGreen4),
    REFRIGERATION("refrigeration", R.string.disaggregation_refrigeration, iceBlue1),
    LAUNDRY("laundry", R.string.disaggregation_laundry, cobaltBlue4),
    WATER_HEATING("waterHeating", R.string.disaggregation_water_heating, seaweedGreen1),
    POOL_OR_SAUNA("poolOrSauna", R.string.disaggregation_pool_or_sauna, iceBlue4),
    ELECTRIC_VEHICLE("electricVehicle", R.string.disaggregation_electric_vehicle, semantic6),
    OTHER("other", R.string.disaggregation_other, slateGrey4),
    /**
     * EMPTY shares the code "other" with OTHER, but OTHER is declared first, so get never returns
     * EMPTY; code reaches it only by naming it directly.
     */
    EMPTY("other", R.string.disaggregation_empty, slateGrey4);

    companion object {
        operator fun get(value: String): ConsumptionCategory {
            // Scans entries in declaration order for an exact, case-sensitive match; an unknown
            // code such as "Cooking" falls back to OTHER rather than failing.
            return entries.find { it.value == value } ?: OTHER
        }
    }
}
