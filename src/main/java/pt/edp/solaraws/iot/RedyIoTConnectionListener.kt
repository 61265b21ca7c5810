/*
 * Receives reconnecting and connection-lost notifications for an IoT connection.
 */
package pt.edp.solaraws.iot

interface RedyIoTConnectionListener {

    fun reconnecting()

    fun connectionHasBeenLost()

}
