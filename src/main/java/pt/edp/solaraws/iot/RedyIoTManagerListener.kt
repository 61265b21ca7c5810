/*
 * Receives everything RedyIoT reports: decoded messages from both topic kinds, decode and publish
 * errors, and connection status changes.
 */
package pt.edp.solaraws.iot

import pt.edp.solaraws.util.UnsupportedDataFormatRedyAWSException

interface RedyIoTManagerListener {

    fun onMessageReceived(message: String)

    fun onMessageReceivedFromModule(message: String)

    fun errorOnMessageDataReceived(error: UnsupportedDataFormatRedyAWSException)

    fun errorOnChangeModuleRequest(error: Exception)

    /**
     * RedyIoT calls this for subscribe, unsubscribe and realtime-request failures.
     */
    fun errorOnStartRequest(error: Exception)

    fun reconnectingIOT()

    fun connectionHasBeenEstablish()

    fun connectionHasBeenLost()

}
