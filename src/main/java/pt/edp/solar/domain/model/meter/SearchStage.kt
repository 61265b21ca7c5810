package pt.edp.solar.domain.model.meter

import pt.edp.solar.R

/**
 * Sealed class representing different stages of a meter search process.
 * Each stage provides information about the search status and relevant UI resources.
 *
 * @property isRadarActive A boolean indicating whether the radar is active for the search.
 * @property meterResource The resource ID for the meter-related UI element, or null if not applicable.
 * @property wifiResource The resource ID for the Wi-Fi-related UI element, or null if not applicable.
 */
sealed class SearchStage(
    val isRadarActive: Boolean,
    val meterResource: Int?,
    val wifiResource: Int?
) {
    /**
     * Stage: Meter Found.
     *
     * - Radar is not active.
     * - Displays the meter default resource.
     * - Wi-Fi resource is not applicable.
     */
    object MeterFound : SearchStage(
        isRadarActive = false,
        meterResource = R.drawable.ic_meter_default,
        wifiResource = null
    )

    /**
     * Stage: Searching for Meter.
     *
     * - Radar is active.
     * - Neither meter nor Wi-Fi resources are applicable.
     */
    object SearchingMeter : SearchStage(
        isRadarActive = true,
        meterResource = null,
        wifiResource = null
    )

    /**
     * Stage: Searching for Wi-Fi.
     *
     * - Radar is not active.
     * - Displays the meter check resource for meter.
     * - Displays the default Wi-Fi resource.
     */
    object SearchingWifi : SearchStage(
        isRadarActive = false,
        meterResource = R.drawable.ic_meter_check,
        wifiResource = R.drawable.ic_wifi_default
    )
}
