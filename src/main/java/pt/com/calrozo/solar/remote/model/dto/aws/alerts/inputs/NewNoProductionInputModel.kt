/*
 * Adds nothing to its base, so its body carries only the enabled flag.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs

class NewNoProductionInputModel : BaseHouseAlertTypeInput()
