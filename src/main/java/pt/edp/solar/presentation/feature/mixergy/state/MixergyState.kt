/*
 * Holds the display values for one Mixergy module; every field has a default, so MixergyState()
 * can be built with no arguments.
 */
package pt.edp.solar.presentation.feature.mixergy.state

/**
 * The default maxTempRange is 0f..1f, a range that starts below where it ends, so it is never
 * empty.
 */
data class MixergyState(
    val moduleName: String = "",
    val power: String = "",
    val tankCapacity: Float = 0f,
    val isHeating: Boolean = false,
    val heatingQuantity: Float = 0f,
    val heatingTemp: Int = 0,
    val adultBaths: Int = 0,
    val childBaths: Int = 0,
    val setPoint: Float = 0f,
    val coldWater: Int = 0,
    val hotWater: Int = 0,
    val maxTempRange: ClosedFloatingPointRange<Float> = 0f..1f,
    val isOnline: Boolean = false,
    val isHolidayModeOn: Boolean = false,
    val hasSmartManagement: Boolean = false,
    val isSmartManagementOn: Boolean = false,
)
