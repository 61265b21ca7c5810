/*
 * Adds two Boolean checks to HeatpumpSmartChargingDto, each read straight from its fields.
 */
package pt.com.calrozo.solar.remote.model.dto.ext

import pt.com.calrozo.solar.remote.model.dto.HeatpumpSmartChargingDto

/**
 * True only when operationMode equals exactly "standard", since the comparison is case-sensitive.
 */
fun HeatpumpSmartChargingDto.isSmartCharging() : Boolean = this.stateVars.operationMode == "standard"

fun HeatpumpSmartChargingDto.hasSmartCharging() : Boolean = this.supportsSmartCharging
