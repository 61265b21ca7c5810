package pt.edp.solar.data.mapper

import pt.com.calrozo.solar.remote.model.dto.HeatpumpDto
import pt.com.calrozo.solar.remote.model.dto.HeatpumpSettingsDto
import pt.edp.solar.domain.model.heatpump.HeatPumpSettings
import pt.edp.solar.domain.model.heatpump.Heatpump

/**
 * A class that provides methods to map a HeatpumpDto object to a Heatpump object.
 */
class HeatPumpMapper {

    /**
     * Maps a HeatpumpDto object to a Heatpump object.
     * @param heatpumpDto The HeatpumpDto object to map.
     * @return The mapped Heatpump object.
     */
    fun toHeatpump(heatpumpDto: HeatpumpDto): Heatpump {
        // Each field stays null when stateVars or hardwareAttributes is missing. connectivityState
        // is true only for exactly "online"; null or any other text, including "Online", gives
        // false.
        return Heatpump(
            power = heatpumpDto.stateVars?.activePowerAplus,
            tankCapacity = heatpumpDto.hardwareAttributes?.capacity,
            heatWaterQty = heatpumpDto.stateVars?.stateOfCharge,
            coldTemp = heatpumpDto.stateVars?.coldTemp,
            hotTemp = heatpumpDto.stateVars?.hotTemp,
            setPoint = heatpumpDto.stateVars?.setpoint?.value,
            holiday = heatpumpDto.stateVars?.operationDetails?.holiday,
            isCharging = heatpumpDto.stateVars?.isCharging,
            isOnline = heatpumpDto.connectivityState == "online"
        )
    }

    /**
     * Maps a HeatpumpSettingsDto object to a HeatPumpSettings object.
     * @param heatpumpSettingsDto The HeatpumpSettingsDto object to map.
     * @return The mapped HeatPumpSettings object.
     */
    fun toHeatpumpSettings(heatpumpSettingsDto: HeatpumpSettingsDto): HeatPumpSettings {
        // Converted to Int with toInt() at this point, with no clamping.
        return HeatPumpSettings(
            maxTemp = heatpumpSettingsDto.max_temp.toInt()
        )
    }
}
