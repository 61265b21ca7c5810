/*
 * Listener contract for a lost connection and a reconnect attempt.
 */
package pt.edp.solaraws.iot

interface SolarIoTConnectionListener {
    fun connectionHasBeenLost()
    fun reconnecting()
}
