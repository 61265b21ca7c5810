/*
 * Builds the energy/power chart request from a date range, a resolution and a flag that picks the
 * production meter. The two dates become yyyy-MM-dd strings through one formatter that is shared
 * by every call. The house id, device id and module id are read from the managers on each build
 * call, so a later call picks up changes in the managers.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartRequestDTO
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.presentation.utils.RedyLocate

class EnergyPowerChartRequestBuilder @Inject constructor(
    private val houseManager: HouseManager,
    private val smartMeterManager: SmartMeterManager,
    private val moduleManager: ModuleManager,
) {
    /**
     * SimpleDateFormat formats in the JVM default time zone, so a ZonedDateTime in another zone
     * near midnight can come out as the day before or after.
     */
    private val dtFormat = SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())

    fun build(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
        resolution: String,
        isSmartMeterProduction: Boolean
    )
            : EnergyPowerChartRequestDTO {
        // toEpochSecond drops sub-second precision, so 10:00:00.750 gives milliseconds ending in
        // 000 before formatting.
        val searchDateInit = Date(startDate.toEpochSecond() * 1000).getDateFormatForDateTab()
        val searchDateEnd = Date(endDate.toEpochSecond() * 1000).getDateFormatForDateTab()
        return  EnergyPowerChartRequestDTO().apply {
            housedId = houseManager.getDefaultHouseId()
            val smartMeterId = smartMeterManager.getSmartMeterId()
            // An empty smart meter id skips the module lookup and sets the device id to an empty
            // string.
            if (smartMeterId != "") {
                // Keeps the default device id when the module or its device id is unknown
                moduleManager.getModule(smartMeterId)?.deviceId?.let { deviceId = it }
            } else {
                deviceId = ""
            }
            // For production charts the module id comes from the production meter; otherwise it is
            // the same meter id used for the device lookup above.
            moduleId = if (isSmartMeterProduction) {
                smartMeterManager.getProductionSmartMeterId()
            } else {
                smartMeterManager.getSmartMeterId()
            }
            start = searchDateInit
            end = searchDateEnd
            this.resolution = resolution
        }
    }

    private fun Date.getDateFormatForDateTab(): String =  dtFormat.format(this)

}
