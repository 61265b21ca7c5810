/*
 * Callback contract for reporting a failed module change request.
 */
package pt.edp.solaraws.iot

interface SolarIoTUpdateModuleListener {
    fun errorOnChangeModuleRequest(error: Exception)
}
