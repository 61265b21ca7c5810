/*
 * Receives the error when a module-change request fails.
 */
package pt.edp.solaraws.iot

interface RedyIoTUpdateModuleListener {

    fun errorOnChangeModuleRequest(error: Exception)

}
