/*
 * Receives the outcomes of SolarIoT: decoded device and module messages, connection status
 * changes, and subscribe, unsubscribe, publish or decoding failures, each on its own method.
 */
package pt.edp.solaraws.iot

import pt.edp.solaraws.util.UnsupportedDataFormatSolarAWSException

interface SolarIoTManagerListener {
    fun onMessageReceived(message: String)
    fun errorOnStartRequest(error: Exception)
    fun reconnectingIOT()
    fun connectionHasBeenEstablish()
    fun connectionHasBeenLost()
    fun errorOnChangeModuleRequest(error: Exception)
    fun errorOnMessageDataReceived(error: UnsupportedDataFormatSolarAWSException)
    fun onMessageReceivedFromModule(message: String)
}
