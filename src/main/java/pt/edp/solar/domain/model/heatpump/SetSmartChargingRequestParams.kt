/*
 * Groups the house, device and module identifiers with the smart-management flag for one request.
 */
package pt.edp.solar.domain.model.heatpump

data class SetSmartChargingRequestParams(
    val houseId: String,
    val deviceId: String,
    val moduleId: String,
    val smartManagement: Boolean,
)
