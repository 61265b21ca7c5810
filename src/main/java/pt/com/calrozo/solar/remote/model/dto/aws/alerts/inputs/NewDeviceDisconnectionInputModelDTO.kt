/*
 * Adds no members and reuses BaseHouseAlertTypeInputDTO unchanged under its own type name.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

class NewDeviceDisconnectionInputModelDTO : BaseHouseAlertTypeInputDTO()
