/*
 * Assembles a power-peak request for the default house, turning the start and end instants into
 * day strings and filling in device and module ids from the smart-meter and module managers.
 */
package pt.edp.solar.presentation.feature.charts.power

import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.presentation.utils.RedyLocate

class PowerPeekRequestBuilder @Inject constructor(
    private val houseManager: HouseManager,
    private val smartMeterManager: SmartMeterManager,
    private val moduleManager: ModuleManager,
) {

    private val dtFormat = SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())

    fun build(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
        resolution: String,
        isProduction: Boolean
    ) = run {

        // Epoch seconds times 1000 give the milliseconds Date expects, dropping any fraction of a
        // second. The day is then written in the JVM's default time zone rather than the
        // ZonedDateTime's own, so the same instant can land on a different calendar day.
        val start =
            getDateFormatForDateTab(Date(startDate.toEpochSecond() * 1000))
        val end =
            getDateFormatForDateTab(Date(endDate.toEpochSecond() * 1000))

        PowerPeekRequestDTO().also {
            it.housedId = houseManager.getDefaultHouseId()
            val thisSmartMeterId = smartMeterManager.getSmartMeterId()
            // An empty meter id gives an empty deviceId. Otherwise deviceId is set only when the
            // module and its deviceId both exist, and in any other case the DTO keeps its default.
            if (thisSmartMeterId == "") {
                it.deviceId = ""
            } else {
                moduleManager.getModule(thisSmartMeterId)?.deviceId?.let { deviceId ->
                    it.deviceId = deviceId
                }
            }
            it.moduleId =
                if (isProduction) smartMeterManager.getProductionSmartMeterId() else smartMeterManager.getSmartMeterId()
            it.start = start
            it.end = end
            it.resolution = resolution
        }

    }

    private fun getDateFormatForDateTab(original: java.util.Date): String {
        return dtFormat.format(original)
    }

}
