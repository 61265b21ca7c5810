package pt.edp.solar.domain.model.meter

/**
 * Data class representing the parameters for reconnecting a meter.
 *
 * @property houseId The ID of the house.
 * @property deviceId The ID of the meter device.
 * @property moduleId The ID of the module.
 */
data class ReconnectParams(
    val houseId: String,
    val deviceId: String,
    val moduleId: String
)
