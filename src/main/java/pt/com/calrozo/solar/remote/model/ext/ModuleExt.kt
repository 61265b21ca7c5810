/*
 * Tells whether a Module's model exactly matches the heat-pump model name.
 */
package pt.com.calrozo.solar.remote.model.ext

import pt.com.calrozo.solar.remote.model.dto.aws.Module

private const val HEATPUMP_MODEL = "mixergy-heatpump"

fun Module.isHeatPump() = model == HEATPUMP_MODEL
